package com.ironsource.mobilcore;

/**
 * Stand-in for MobileCore's ad service: hears that an ad unit is ready.
 */
public interface OnReadyListener {
    void onReady(MobileCore.AD_UNITS adUnit);
}
