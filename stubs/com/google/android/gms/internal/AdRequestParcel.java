package com.google.android.gms.internal;

import android.content.Context;

import app.ads.AdRequestConfig;

/**
 * Stand-in for the ad service's request parcel: the request and the context it is made in.
 */
public final class AdRequestParcel {
    public final Context context;
    public final AdRequestConfig request;

    public AdRequestParcel(Context context, AdRequestConfig request) {
        this.context = context;
        this.request = request;
    }
}
