/*
 * Tests the AdMob mediation adapter against a logging listener: the request data a banner
 * produces, how ad events map to mediation events, the interstitial path, and refusal of a request
 * without an ad unit id. The listener is a dynamic proxy that turns each call into its method name
 * plus its first argument, so event checks compare lists of strings. Request data is read back
 * from the banner view's properties.lastRequestData, which requestData() wraps for one gender and
 * childDirected at a time.
 */
package com.google.ads.mediation.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.ads.AdMobExtras;
import app.ads.AdMobServerParameters;
import app.ads.MediationAdListener;
import app.ads.MediationAdRequest;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity, adapter and event
     * log.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final AdMobAdapter adapter = new AdMobAdapter();
    /** Each event that reaches the listener, with its error code if it has one. */
    private final List<String> events = new ArrayList<>();
    private final MediationAdListener listener = (MediationAdListener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {MediationAdListener.class}, (proxy, method, args) -> {
                // Listener methods take at most one argument, so args[0] covers them all; args is
                // null for those with none, and returning null fits since all are void.
                events.add(method.getName() + (args == null ? "" : " " + args[0]));
                return null;
            });

    /**
     * Fixed ad unit and madHac; only childDirected varies between tests.
     */
    private static AdMobServerParameters parameters(int childDirected) {
        AdMobServerParameters parameters = new AdMobServerParameters();
        parameters.adUnitId = "banner-unit";
        parameters.madHac = "hac";
        parameters.childDirected = childDirected;
        return parameters;
    }

    /** The data of a banner request made with the gender and childDirected given, and no extras. */
    private Bundle requestData(AdRequest.Gender gender, int childDirected) {
        MediationAdRequest request = new MediationAdRequest();
        request.gender = gender;
        adapter.requestBannerAd(listener, activity, parameters(childDirected), new AdSize(320, 50), request, null);
        return adapter.getBannerView().properties.lastRequestData;
    }

    @Test
    public void bannerLoadsWithTheRequestAndPassesItsEvents() {
        // With testing set, the device's ANDROID_ID is the expected test device, so it is fixed
        // here.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        MediationAdRequest request = new MediationAdRequest();
        request.gender = AdRequest.Gender.FEMALE;
        request.keywords = Set.of("letras");
        request.testing = true;
        Bundle callerBundle = new Bundle();
        // The caller's gw of 5 is expected to be overwritten with 1 in the same bundle.
        callerBundle.putInt("gw", 5);

        adapter.requestBannerAd(listener, activity, parameters(1), new AdSize(320, 50), request,
                new AdMobExtras(callerBundle));
        AdView view = adapter.getBannerView();
        // After the load the banner view holds one child, and only onAdLoaded has reached the
        // listener.
        assertEquals(1, view.getChildCount());
        assertEquals(List.of("onAdLoaded"), events);

        Bundle data = view.properties.lastRequestData;
        // FEMALE is sent as 2; server childDirected 1 is sent as 1.
        assertEquals(2, data.getInt("gender"));
        assertEquals(List.of("letras"), data.getStringArrayList("keywords"));
        assertEquals(List.of("device-7"), data.getStringArrayList("testDevices"));
        assertEquals(1, data.getInt("childDirected"));
        // The adapter writes into the caller's own bundle: gw becomes 1, mad_hac takes madHac,
        // _noRefresh is set, and that same object goes under the AdMobExtras class name.
        assertEquals(1, callerBundle.getInt("gw"));
        assertEquals("hac", callerBundle.getString("mad_hac"));
        assertTrue(callerBundle.getBoolean("_noRefresh"));
        assertSame(callerBundle, data.getBundle(AdMobExtras.class.getName()));

        // An opened ad yields onBannerOpened then onAdOpened; failure code 3 arrives as NO_FILL.
        view.adListener.onAdOpened();
        view.adListener.onAdFailedToLoad(3);
        view.adListener.onAdClosed();
        view.adListener.onAdLeftApplication();
        assertEquals(List.of("onAdLoaded", "onBannerOpened", "onAdOpened", "onAdFailedToLoad NO_FILL", "onAdClosed",
                "onAdLeftApplication"), events);

        // onDestroy drops the banner view and empties the old one.
        adapter.onDestroy();
        assertNull(adapter.getBannerView());
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void requestMapsGenderAndChildDirected() {
        // MALE is 1 and UNKNOWN 0, a null gender is left out; childDirected 5 becomes 0 while -1
        // is left out.
        assertEquals(1, requestData(AdRequest.Gender.MALE, 5).getInt("gender"));
        assertEquals(0, requestData(AdRequest.Gender.MALE, 5).getInt("childDirected"));
        assertEquals(0, requestData(AdRequest.Gender.UNKNOWN, -1).getInt("gender"));
        assertFalse(requestData(AdRequest.Gender.UNKNOWN, -1).containsKey("childDirected"));
        Bundle data = requestData(null, -1);
        assertFalse(data.containsKey("gender"));
        // Without testing no device is added, and without extras an AdMobExtras bundle with gw 1
        // is still sent.
        assertEquals(List.of(), data.getStringArrayList("testDevices"));
        assertEquals(1, data.getBundle(AdMobExtras.class.getName()).getInt("gw"));
    }

    @Test
    public void interstitialLoadsAndShows() {
        adapter.requestInterstitialAd(listener, activity, parameters(-1), new MediationAdRequest(), null);
        adapter.showInterstitial();
        assertEquals(List.of("onInterstitialLoaded", "onInterstitialOpened"), events);

        // Built directly to feed events a load does not give here; code 2 arrives as
        // NETWORK_ERROR.
        AdMobAdapter.InterstitialListener interstitialListener = new AdMobAdapter.InterstitialListener(adapter, listener);
        interstitialListener.onAdFailedToLoad(2);
        interstitialListener.onAdClosed();
        interstitialListener.onAdLeftApplication();
        assertEquals(List.of("onInterstitialLoaded", "onInterstitialOpened", "onInterstitialFailedToLoad NETWORK_ERROR",
                "onInterstitialClosed", "onInterstitialLeftApplication"), events);
    }

    @Test
    public void interstitialWithoutAdUnitIdIsRefused() {
        AdMobServerParameters parameters = parameters(-1);
        // A null ad unit id makes the request throw before any event reaches the listener.
        parameters.adUnitId = null;
        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> adapter.requestInterstitialAd(listener, activity, parameters, new MediationAdRequest(), null));
        assertTrue(refused.getMessage().endsWith("before loadAd is called."));
        assertEquals(List.of(), events);
    }
}
