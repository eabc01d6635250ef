package com.mopub.mobileads;

/**
 * Stand-in for MoPub's SDK: passes a plug-in's events to its interstitial's listener; ˊ is
 * loaded, ˋ shown and ˏ dismissed.
 */
public class CustomEventInterstitialAdapter {
    private final MoPubInterstitial interstitial;

    public CustomEventInterstitialAdapter(MoPubInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    public void onInterstitialFailed(MoPubErrorCode errorCode) {
        interstitial.listener().onInterstitialFailed(interstitial, errorCode);
    }

    public void ˊ() {
        interstitial.listener().onInterstitialLoaded(interstitial);
    }

    public void ˋ() {
        interstitial.listener().onInterstitialShown(interstitial);
    }

    public void ˏ() {
        interstitial.listener().onInterstitialDismissed(interstitial);
    }
}
