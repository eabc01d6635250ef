/*
 * Forwards each plug-in event straight to the interstitial's current listener.
 */
package com.mopub.mobileads;

/**
 * Stand-in for MoPub's SDK: passes a plug-in's events to its interstitial's listener.
 */
public class CustomEventInterstitialAdapter {
    private final MoPubInterstitial interstitial;

    public CustomEventInterstitialAdapter(MoPubInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    public void onInterstitialFailed(MoPubErrorCode errorCode) {
        interstitial.listener().onInterstitialFailed(interstitial, errorCode);
    }

    public void onInterstitialLoaded() {
        interstitial.listener().onInterstitialLoaded(interstitial);
    }

    public void onInterstitialShown() {
        interstitial.listener().onInterstitialShown(interstitial);
    }

    public void onInterstitialDismissed() {
        interstitial.listener().onInterstitialDismissed(interstitial);
    }
}
