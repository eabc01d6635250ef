package com.mopub.mobileads;

import com.DraviVik.EncontrarLetrasMusical.MainActivity;

import java.util.HashMap;

/**
 * Stand-in for MoPub's SDK: an interstitial whose one network is the MCMoPubPlugin custom event.
 * Each load runs a new plug-in with the ad unit id in its server extras; show asks the latest one.
 */
public class MoPubInterstitial {
    private static final InterstitialAdListener NO_LISTENER = new InterstitialAdListener() {
    };

    private final MainActivity activity;
    private final String adUnitId;
    private InterstitialAdListener listener = NO_LISTENER;
    private CustomEventInterstitial customEvent;

    public MoPubInterstitial(MainActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    InterstitialAdListener listener() {
        return listener;
    }

    public void load() {
        customEvent = new MCMoPubPlugin();
        HashMap<String, String> serverExtras = new HashMap<>();
        serverExtras.put("adUnitId", adUnitId);
        customEvent.loadInterstitial(activity, new CustomEventInterstitialAdapter(this), new HashMap<String, Object>(),
                serverExtras);
    }

    public void show() {
        if (customEvent != null) {
            customEvent.showInterstitial();
        }
    }

    public interface InterstitialAdListener {
        default void onInterstitialLoaded(MoPubInterstitial interstitial) {
        }

        default void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        }

        default void onInterstitialShown(MoPubInterstitial interstitial) {
        }

        default void onInterstitialDismissed(MoPubInterstitial interstitial) {
        }
    }
}
