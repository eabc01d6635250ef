package com.mopub.mobileads;

import com.DraviVik.EncontrarLetrasMusical.MainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MoPub's SDK: a network plug-in that loads and shows one interstitial.
 */
public abstract class CustomEventInterstitial {

    protected abstract void loadInterstitial(MainActivity context, CustomEventInterstitialAdapter adapter,
            Map localExtras, HashMap serverExtras);

    protected abstract void showInterstitial();

    protected abstract void onInvalidate();
}
