package com.ironsource.mobilcore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for MobileCore's ad service, which no package serves here. Refreshing makes the offers
 * ready, and a ready listener set while they are ready hears so at once; the offer wall is a plain
 * dialog, and showing it uses the offers up.
 */
public final class MobileCore {
    private static OnReadyListener offerwallReadyListener;
    private static boolean offerwallReady;

    private MobileCore() {
    }

    public enum AD_UNITS {
        OFFERWALL, INTERSTITIAL
    }

    public static void setOfferwallReadyListener(OnReadyListener listener) {
        offerwallReadyListener = listener;
        if (offerwallReady && listener != null) {
            listener.onReady(AD_UNITS.OFFERWALL);
        }
    }

    public static boolean isOfferwallReady() {
        return offerwallReady;
    }

    public static void refreshOffers() {
        offerwallReady = true;
        if (offerwallReadyListener != null) {
            offerwallReadyListener.onReady(AD_UNITS.OFFERWALL);
        }
    }

    public static void showOfferWall(Activity activity, final CallbackResponse callback, boolean ignored) {
        offerwallReady = false;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Offer wall")
                .setMessage("Offers stand here.")
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                callback.onConfirmation(CallbackResponse.TYPE.OFFERWALL_CLOSED);
            }
        });
        dialog.show();
    }
}
