/*
 * Shares one adapter across both formats: a banner request, a print of the banner view with its
 * first child, an interstitial request and show, then onDestroy and a print of the banner view,
 * which the adapter test expects to be null by then. Each event prints as its method name and
 * argument array.
 */
package com.google.ads.mediation.admob;

import android.app.Activity;

import com.google.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import app.ads.AdMobServerParameters;
import app.ads.MediationAdListener;
import app.ads.MediationAdRequest;

/**
 * An example host in place of the mediation SDK, which no package serves: it drives the adapter
 * through a banner and an interstitial and prints each event. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class AdMobExample {

    @Test
    public void run() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MediationAdListener listener = (MediationAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MediationAdListener.class}, (proxy, method, args) -> {
                    System.out.println("event: " + method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                    return null;
                });
        // Only adUnitId is set, so madHac stays null and childDirected -1, which leaves
        // childDirected out of the request.
        AdMobServerParameters parameters = new AdMobServerParameters();
        parameters.adUnitId = "example-unit";
        AdMobAdapter adapter = new AdMobAdapter();

        adapter.requestBannerAd(listener, activity, parameters, new AdSize(320, 50), new MediationAdRequest(), null);
        // getChildAt(0) is the view the load placed in the banner view.
        System.out.println("banner view: " + adapter.getBannerView() + " holding " + adapter.getBannerView().getChildAt(0));
        adapter.requestInterstitialAd(listener, activity, parameters, new MediationAdRequest(), null);
        adapter.showInterstitial();
        adapter.onDestroy();
        System.out.println("banner view after onDestroy: " + adapter.getBannerView());
    }
}
