package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.AdListenerBase;
import app.ads.AdLoader;
import app.ads.AdProperties;
import app.ads.AdSizeWrapper;

/**
 * Stand-in for the ad SDK's banner view: it holds the loader (ˎ), size (ˏ), ad unit id (ᐝ),
 * properties (ˊ) and listener (ˋ) that the adapter sets, and shows the ad's view as its child.
 */
public class AdView extends FrameLayout {
    public AdLoader ˎ;
    public AdSizeWrapper ˏ;
    public String ᐝ;
    public final AdProperties ˊ = new AdProperties();
    public AdListenerBase ˋ;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSizeWrapper size) {
        this.ˏ = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.ᐝ = adUnitId;
    }

    public void setAdListener(AdListenerBase listener) {
        this.ˋ = listener;
    }
}
