package app.ads;

import android.app.Activity;
import android.provider.Settings;

/**
 * Gives the id under which this device asks for test ads.
 */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    public static String getDeviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
