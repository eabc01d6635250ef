/*
 * The interstitial side: requestInterstitialAd loads with the host's listener, parameters and
 * targeting, showInterstitial displays the ad, and the two getters name the parameter classes
 * accepted.
 */
package app.ads;

import android.app.Activity;

/**
 * An adapter that the mediation host asks for interstitials.
 */
public interface MediationInterstitialAdapter<E extends MediationExtras, S extends MediationServerParameters> {
    void requestInterstitialAd(MediationAdListener listener, Activity activity,
            MediationServerParameters serverParameters, MediationAdRequest request, MediationExtras extras);

    void showInterstitial();

    Class<E> getAdditionalParametersType();

    Class<S> getServerParametersType();

    void onDestroy();
}
