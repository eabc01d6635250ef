/*
 * Builds a loader that ignores the request, reports loaded at once through any set listener and
 * returns true; its view is one lazily made TextView, detached from its parent on destroy.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.AdRequestParcel;
import com.google.android.gms.internal.AdSizeParcel;

/**
 * Stand-in for the ad service, which no package serves here: every ad loads at once and shows as a
 * plain placeholder view.
 */
public final class AdLoaderFactory {

    private AdLoaderFactory() {
    }

    public static AdLoader createAdLoader(final Context context, final AdSizeParcel size, final String adUnitId,
            AdProperties properties) {
        return new AdLoader() {
            private AdListenerAdapter listener;
            private TextView view;

            @Override
            public void setAdListener(AdListenerAdapter listener) {
                this.listener = listener;
            }

            @Override
            public NativeViewHandle getViewHandle() {
                if (view == null) {
                    view = new TextView(context);
                    view.setText("Ad: " + adUnitId);
                    view.setGravity(Gravity.CENTER);
                    view.setTextColor(Color.WHITE);
                    view.setBackgroundColor(Color.rgb(0, 121, 107));
                    view.setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
                }
                return new NativeViewHandle(view);
            }

            @Override
            public boolean loadAd(AdRequestParcel request) {
                if (listener != null) {
                    listener.listener.onAdLoaded();
                }
                return true;
            }

            @Override
            public void show() {
                if (listener != null) {
                    listener.listener.onAdOpened();
                }
            }

            @Override
            public void destroy() {
                listener = null;
                if (view != null && view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        };
    }
}
