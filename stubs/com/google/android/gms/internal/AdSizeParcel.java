package com.google.android.gms.internal;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.AdSizeWrapper;

/**
 * Stand-in for the ad service's ad size, in pixels: a banner's, or full screen.
 */
public final class AdSizeParcel {
    public final int width;
    public final int height;

    public AdSizeParcel(Context context, AdSizeWrapper size) {
        float density = context.getResources().getDisplayMetrics().density;
        this.width = (int) (size.width * density);
        this.height = (int) (size.height * density);
    }

    public AdSizeParcel() {
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
