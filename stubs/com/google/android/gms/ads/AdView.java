package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.AdListenerBase;
import app.ads.AdLoader;
import app.ads.AdProperties;
import app.ads.AdSizeWrapper;

/**
 * Stand-in for the ad SDK's banner view: it holds the loader, size, ad unit id, properties and
 * listener that the adapter sets, and shows the ad's view as its child.
 */
public class AdView extends FrameLayout {
    public AdLoader adLoader;
    public AdSizeWrapper adSize;
    public String adUnitId;
    public final AdProperties properties = new AdProperties();
    public AdListenerBase adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSizeWrapper size) {
        this.adSize = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListenerBase listener) {
        this.adListener = listener;
    }
}
