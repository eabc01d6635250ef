/*
 * Checks the MobileCore plugin behind MoPubInterstitial through the listener's reports. With a
 * null activity, load reports ADAPTER_CONFIGURATION_ERROR and the show after it INTERNAL_ERROR,
 * and a bare plugin's showInterstitial adds a third, INTERNAL_ERROR. With a real activity, the
 * readiness listener MobileCore holds after the load turns offerwall readiness into loaded and
 * ignores interstitial readiness.
 */
package com.mopub.mobileads;

import static org.junit.Assert.assertEquals;

import com.DraviVik.EncontrarLetrasMusical.MainActivity;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MCMoPubPluginTest {
    private final List<String> events = new ArrayList<>();

    private MoPubInterstitial interstitial(MainActivity activity) {
        MoPubInterstitial interstitial = new MoPubInterstitial(activity, "unit");
        // Only loaded and failed are recorded, failures by error name.
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                events.add("loaded");
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                events.add(errorCode.name());
            }
        });
        return interstitial;
    }

    @Test
    public void loadWithoutActivityFailsAndSoDoesItsShow() {
        MoPubInterstitial interstitial = interstitial(null);
        interstitial.load();
        interstitial.show();
        new MCMoPubPlugin().showInterstitial();
        assertEquals(List.of("ADAPTER_CONFIGURATION_ERROR", "INTERNAL_ERROR", "INTERNAL_ERROR"), events);
    }

    @Test
    public void onlyOfferWallReadinessIsPassedOn() throws Exception {
        // get() returns the activity without running onCreate, so its own interstitial is not made
        // and only this one loads.
        interstitial(Robolectric.buildActivity(MainActivity.class).get()).load();
        // Read by reflection from its private static field, so readiness can be fired by hand.
        Field field = MobileCore.class.getDeclaredField("offerwallReadyListener");
        field.setAccessible(true);
        OnReadyListener ready = (OnReadyListener) field.get(null);
        // Drops whatever the load itself reported.
        events.clear();
        ready.onReady(MobileCore.AD_UNITS.INTERSTITIAL);
        assertEquals(List.of(), events);
        ready.onReady(MobileCore.AD_UNITS.OFFERWALL);
        assertEquals(List.of("loaded"), events);
    }
}
