package com.mopub.mobileads;

/**
 * Stand-in for MoPub's SDK: why an interstitial failed.
 */
public enum MoPubErrorCode {
    ADAPTER_CONFIGURATION_ERROR, INTERNAL_ERROR
}
