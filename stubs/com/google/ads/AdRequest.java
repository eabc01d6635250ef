package com.google.ads;

/**
 * Stand-in for the ad SDK's ad request: only the gender that a mediation request carries.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public enum Gender {
        UNKNOWN, MALE, FEMALE
    }
}
