/*
 * The banner side of a mediation adapter: the host calls requestBannerAd with its listener,
 * parameters, size and targeting, reads the result through getBannerView, and ends with onDestroy.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.google.ads.AdSize;

/**
 * An adapter that the mediation host asks for banners.
 */
public interface MediationBannerAdapter<E extends MediationExtras, S extends MediationServerParameters> {
    void requestBannerAd(MediationAdListener listener, Activity activity, MediationServerParameters serverParameters,
            AdSize size, MediationAdRequest request, MediationExtras extras);

    View getBannerView();

    Class<E> getAdditionalParametersType();

    Class<S> getServerParametersType();

    void onDestroy();
}
