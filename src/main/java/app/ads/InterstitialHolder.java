/*
 * Holds the state of one interstitial ad request for the AdMob adapter: the Activity used as
 * context, the ad unit id, the event listener, the AdLoader and the AdProperties that record the
 * last request data. AdMobAdapter.requestInterstitialAd builds one per request with the Activity
 * constructor, sets adUnitId and the listener, then creates the loader and calls loadAd on it.
 * AdMobAdapter.showInterstitial calls checkAdUnitId before showing. The class also exposes a set
 * of R.string resource ids as int constants.
 */
package app.ads;

import android.app.Activity;

import com.DraviVik.EncontrarLetrasMusical.R;
import com.google.ads.mediation.admob.AdMobAdapter;

/**
 * A class to interface with interstitial ads.
 */
public final class InterstitialHolder {

    /**
     * Copies of the app's R.string resource ids; three of them are left blank here and assigned in
     * the static block below.
     */
    public static final int auth_client_needs_enabling_title = R.string.auth_client_needs_enabling_title;
    public static final int auth_client_needs_installation_title = R.string.auth_client_needs_installation_title;
    public static final int auth_client_needs_update_title = R.string.auth_client_needs_update_title;
    public static final int auth_client_play_services_err_notification_msg = R.string.auth_client_play_services_err_notification_msg;
    public static final int auth_client_requested_by_msg = R.string.auth_client_requested_by_msg;
    public static final int auth_client_using_bad_version_title = R.string.auth_client_using_bad_version_title;
    public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;
    public static final int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;
    public static final int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;
    public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;
    public static final int common_google_play_services_install_text_phone = R.string.common_google_play_services_install_text_phone;
    public static final int common_google_play_services_install_text_tablet = R.string.common_google_play_services_install_text_tablet;
    public static final int common_google_play_services_install_title = R.string.common_google_play_services_install_title;
    public static final int common_google_play_services_invalid_account_text = R.string.common_google_play_services_invalid_account_text;
    public static final int common_google_play_services_invalid_account_title = R.string.common_google_play_services_invalid_account_title;
    public static final int common_google_play_services_network_error_text = R.string.common_google_play_services_network_error_text;
    public static final int common_google_play_services_network_error_title = R.string.common_google_play_services_network_error_title;
    public static final int common_google_play_services_unknown_issue;
    public static final int common_google_play_services_unsupported_date_text = R.string.common_google_play_services_unsupported_date_text;
    public static final int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;
    public static final int common_google_play_services_unsupported_title = R.string.common_google_play_services_unsupported_title;
    public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;
    public static final int common_google_play_services_update_text = R.string.common_google_play_services_update_text;
    public static final int common_google_play_services_update_title = R.string.common_google_play_services_update_title;
    public static final int common_signin_button_text;
    public static final int common_signin_button_text_long;

    /**
     * Kept so that a loader created after the listener is set can still be given it.
     */
    public AdMobAdapter.InterstitialListener interstitialListener;
    /**
     * Null until the first load creates it; show and checkAdUnitId depend on it being set.
     */
    public AdLoader interstitialAd;
    public String adUnitId;
    /**
     * Receives lastRequestData after a loadAd call returns true.
     */
    public AdProperties properties;
    public Activity activity;

    static {
        // Blank static finals must each be assigned exactly once here, or the class does not
        // compile.
        common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
        common_signin_button_text = R.string.common_signin_button_text;
        common_signin_button_text_long = R.string.common_signin_button_text_long;
    }

    /**
     * Leaves properties and activity null, so the loader cannot be built from an instance made
     * this way.
     */
    public InterstitialHolder() {
    }

    public InterstitialHolder(Activity activity) {
        properties = new AdProperties();
        this.activity = activity;
    }

    /**
     * Throws IllegalStateException, with the action in the message, whenever no loader has been
     * created yet.
     */
    public final void checkAdUnitId(String action) {
        if (this.interstitialAd == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before " + action + " is called.");
        }
    }
}
