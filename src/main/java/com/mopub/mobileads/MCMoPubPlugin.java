/*
 * Presents a MobileCore offerwall as a MoPub custom interstitial. loadInterstitial must run before
 * showInterstitial, since it stores the adapter, marks the plugin ready and registers a listener
 * that reports a load when the OFFERWALL unit becomes ready. showInterstitial opens the offerwall
 * and reports shown and dismissed events. onInvalidate removes the ready listener.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.util.Log;

import com.DraviVik.EncontrarLetrasMusical.MainActivity;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;

import java.util.HashMap;
import java.util.Map;

public class MCMoPubPlugin extends CustomEventInterstitial {

    /**
     * Static, so every instance and callback shares the adapter from the most recent load.
     */
    static CustomEventInterstitialAdapter adapter;

    private Activity activity;
    private boolean ready;

    public MCMoPubPlugin() {
    }

    @Override
    protected final void loadInterstitial(final MainActivity context, final CustomEventInterstitialAdapter customEventInterstitialAdapter, final Map param, final HashMap passedData) {
        adapter = customEventInterstitialAdapter;

        // A null context fails this check and takes the error branch.
        if (context instanceof Activity) {
            activity = context;

        } else {
            Log.e("MobileCore", "Can't load mobileCore on a non Activity context.");
            adapter.onInterstitialFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            ready = false;
            return;
        }
        ready = true;

        MobileCore.setOfferwallReadyListener(new OnReadyListener() {
            @Override
            public void onReady(MobileCore.AD_UNITS ad_units) {
                if (ad_units == MobileCore.AD_UNITS.OFFERWALL) {
                    adapter.onInterstitialLoaded();
                }
            }
        });

        // Offers are refreshed only when the offerwall is not already ready.
        if (!MobileCore.isOfferwallReady()) {
            MobileCore.refreshOffers();
        }

    }

    @Override
    protected final void showInterstitial() {
        if (adapter == null) {
            Log.e("MobileCore", "Error: MoPub Listener is not set properly.");
            return;
        }

        if (activity == null || !ready) {
            Log.e("MobileCore", "Not showing interstitial, context is null or not an Activity.");
            adapter.onInterstitialFailed(MoPubErrorCode.INTERNAL_ERROR);
            return;
        }

        try {
            MobileCore.showOfferWall(activity, new CallbackResponse() {

                @Override
                public void onConfirmation(CallbackResponse.TYPE arg0) {
                    adapter.onInterstitialDismissed();
                }

            }, false);

            // Reported as soon as showOfferWall returns; dismissal comes later through
            // onConfirmation.
            adapter.onInterstitialShown();
        } catch (Exception e) {
            Log.e("MobileCore", "err: " + e.getLocalizedMessage());
            adapter.onInterstitialFailed(MoPubErrorCode.INTERNAL_ERROR);
        }
    }

    @Override
    protected final void onInvalidate() {
        // Prevents later ready events from reaching the shared adapter.
        MobileCore.setOfferwallReadyListener(null);
    }

}
