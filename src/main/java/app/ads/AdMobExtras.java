package app.ads;

import android.os.Bundle;

/**
 * AdMob's extras: the adapter writes its own keys into the bundle it is built from.
 */
public final class AdMobExtras implements MediationExtras {
    public final Bundle extrasBundle;

    public AdMobExtras(Bundle extrasBundle) {
        this.extrasBundle = extrasBundle;
    }
}
