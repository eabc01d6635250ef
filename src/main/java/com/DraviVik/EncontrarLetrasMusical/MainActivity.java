/*
 * Builds the screen around an HTML5WebView, loads the start address into it, and creates an
 * interstitial that loads at once and again after each dismissal. interstitialLoading is true from
 * each load call until the interstitial reports loaded or failed.
 */
package com.DraviVik.EncontrarLetrasMusical;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * The start: shows HTML5WebView with the start address, and keeps the back-key interstitial
 * loaded.
 */
public class MainActivity extends Activity implements MoPubInterstitial.InterstitialAdListener {
    MoPubInterstitial interstitialSecondary;
    boolean interstitialLoading;
    int interstitialShowCount;
    HTML5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        try {
            // Any failure building the web view, checked or not, is rethrown unchecked so onCreate
            // stops.
            webView = new HTML5WebView(this);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        setContentView(webView.getContainer());
        webView.loadUrl(getString(R.string.start_url));

        interstitialSecondary = new MoPubInterstitial(this, getString(R.string.interstitial_ad_unit_id));
        // The listener is set before the first load so its loaded or failed report reaches this
        // activity.
        interstitialSecondary.setInterstitialAdListener(this);
        loadInterstitial();
    }

    private void loadInterstitial() {
        // Set before load() so a report that arrives during the call clears the flag rather than
        // being overwritten.
        interstitialLoading = true;
        interstitialSecondary.load();
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        interstitialLoading = false;
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        interstitialLoading = false;
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // Dismissal starts the next load, so an ad is ready again later.
        loadInterstitial();
    }
}
