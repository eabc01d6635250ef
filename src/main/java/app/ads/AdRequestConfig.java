package app.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * An ad request. requestData holds what the builder set, as it is sent to the ad service; unset
 * fields are left out. The adapter gives no location, so none is sent.
 */
public final class AdRequestConfig {
    public final Bundle requestData = new Bundle();

    public AdRequestConfig(AdRequestConfigBuilder builder, Location location) {
        if (builder.birthday != null) {
            requestData.putLong("birthday", builder.birthday.getTime());
        }
        if (builder.gender != -1) {
            requestData.putInt("gender", builder.gender);
        }
        requestData.putStringArrayList("keywords", new ArrayList<>(builder.keywords));
        requestData.putStringArrayList("testDevices", new ArrayList<>(builder.testDevices));
        if (builder.childDirected != -1) {
            requestData.putInt("childDirected", builder.childDirected);
        }
        for (Map.Entry<Class<?>, AdMobExtras> entry : builder.networkExtras.entrySet()) {
            requestData.putBundle(entry.getKey().getName(), entry.getValue().extrasBundle);
        }
    }

    /**
     * Collects a request's fields; gender and childDirected are -1 while unset.
     */
    public static final class AdRequestConfigBuilder {
        public Date birthday;
        public int gender = -1;
        public final Set<String> keywords = new HashSet<>();
        public final Set<String> testDevices = new HashSet<>();
        public int childDirected = -1;
        public final Map<Class<?>, AdMobExtras> networkExtras = new HashMap<>();
    }
}
