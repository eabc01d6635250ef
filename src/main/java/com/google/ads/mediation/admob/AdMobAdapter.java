package com.google.ads.mediation.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.AdRequestParcel;
import com.google.android.gms.internal.AdSizeParcel;

import java.util.Date;
import java.util.Set;

import app.ads.AdListenerAdapter;
import app.ads.AdListenerBase;
import app.ads.AdLoaderFactory;
import app.ads.AdMobExtras;
import app.ads.AdMobServerParameters;
import app.ads.AdRequestConfig;
import app.ads.AdSizeWrapper;
import app.ads.DeviceIdProvider;
import app.ads.ErrorCodeMapper;
import app.ads.InterstitialHolder;
import app.ads.MediationAdListener;
import app.ads.MediationAdRequest;
import app.ads.MediationBannerAdapter;
import app.ads.MediationExtras;
import app.ads.MediationInterstitialAdapter;
import app.ads.MediationServerParameters;
import app.ads.NativeViewHandle;
import app.ads.NativeViewUnwrapper;

/**
 * Adapter for AdMob Ads.
 */
public final class AdMobAdapter implements MediationBannerAdapter<AdMobExtras, AdMobServerParameters>, MediationInterstitialAdapter<AdMobExtras, AdMobServerParameters> {
  /**
   * Replaced on every requestBannerAd call. It is null before the first banner request and again
   * after onDestroy, so getBannerView returns null then.
   */
  private AdView adView;

  /**
   * A new holder is created on every requestInterstitialAd call. showInterstitial needs one to
   * exist, or it fails with a NullPointerException.
   */
  private InterstitialHolder interstitial;

  /**
   * Builds a {@link AdRequestConfig} from a {@link MediationAdRequest},
   * {@link AdMobExtras} and {@link AdMobServerParameters}.
   *
   * @param activity used to look up the testing device's ID.
   * @param adRequest {@link MediationAdRequest} to build an {@link AdRequestConfig}.
   * @param additionalExtras additional parameters to add to the request.
   * @param serverParameters server parameters returned by the ad server.
   * @return the built {@link AdRequestConfig}.
   */
  private static AdRequestConfig buildAdRequest(final Activity activity, final MediationAdRequest adRequest,
      final AdMobExtras additionalExtras, final AdMobServerParameters serverParameters) {
    // Each optional field is copied only when it is present. An absent birthday, gender or keyword
    // set leaves the builder's default in place.
    final AdRequestConfig.AdRequestConfigBuilder builder = new AdRequestConfig.AdRequestConfigBuilder();

    final Date birthday = adRequest.birthday;
    if (birthday != null) {
      builder.birthday = birthday;
    }

    // Maps FEMALE to 2 and MALE to 1. Any other gender value becomes 0.
    final AdRequest.Gender gender = adRequest.gender;
    if (gender != null) {
      final int genderCode;
      switch (gender) {
        case FEMALE:
          genderCode = 2;
          break;
        case MALE:
          genderCode = 1;
          break;
        default:
          genderCode = 0;
          break;
      }
      builder.gender = genderCode;
    }

    final Set<String> keywords = adRequest.keywords;
    if (keywords != null) {
      for (final String keyword : keywords) {
        builder.keywords.add(keyword);
      }
    }

    // Test mode registers only the current device's ID, taken from the activity.
    if (adRequest.testing) {
      final String deviceId = DeviceIdProvider.getDeviceId(activity);
      builder.testDevices.add(deviceId);
    }

    // -1 means unset and leaves the builder default. Any other value except 1 becomes 0, so 5 maps
    // to 0.
    if (serverParameters.childDirected != -1) {
      builder.childDirected = serverParameters.childDirected == 1 ? 1 : 0;
    }

    // When extras are supplied, the keys below are written into the caller's own bundle and
    // overwrite any keys with the same names. Without extras, a new empty bundle is used.
    final AdMobExtras extras = additionalExtras != null ? additionalExtras : new AdMobExtras(new Bundle());
    final Bundle extrasBundle = extras.extrasBundle;
    extrasBundle.putInt("gw", 1);
    extrasBundle.putString("mad_hac", serverParameters.madHac);
    extrasBundle.putBoolean("_noRefresh", true);

    // The entry is keyed by the extras' runtime class, so it replaces any earlier entry of that
    // class.
    builder.networkExtras.put(extras.getClass(), extras);
    return new AdRequestConfig(builder, null);
  }

  @Override
  public final void onDestroy() {
    // Destroy errors are ignored. The field is cleared either way.
    if (adView != null) {
      try {
        if (adView.adLoader != null) {
          adView.adLoader.destroy();
        }
      } catch (RemoteException ignored) {
      }
      this.adView = null;
    }

    if (interstitial != null) {
      interstitial = null;
    }
  }

  @Override
  public final void requestBannerAd(final MediationAdListener listener, final Activity activity,
      final MediationServerParameters serverParameters, final AdSize size, final MediationAdRequest request,
      final MediationExtras extras) {
    final AdMobServerParameters adMobParameters = (AdMobServerParameters) serverParameters;
    final AdMobExtras adMobExtras = (AdMobExtras) extras;
    // Each request builds a new view and overwrites the field.
    adView = new AdView(activity);
    adView.setAdSize(new AdSizeWrapper(size.dimensions.width, size.dimensions.height));
    adView.setAdUnitId(adMobParameters.adUnitId);
    adView.setAdListener(new BannerListener(this, listener));
    final AdRequestConfig adRequest = buildAdRequest(activity, request, adMobExtras, adMobParameters);
    try {
      // The ad loader is created on the first load.
      if (adView.adLoader == null) {
        // An IllegalStateException is not a RemoteException, so it reaches the caller instead of
        // being swallowed below.
        if ((adView.adSize == null || adView.adUnitId == null) && adView.adLoader == null) {
          throw new IllegalStateException("The ad size and ad unit ID must be set on AdView before loadAd is called.");
        }
        final Context context = adView.getContext();
        adView.adLoader = AdLoaderFactory.createAdLoader(context, new AdSizeParcel(context, adView.adSize), adView.adUnitId, adView.properties);
        if (adView.adListener != null) {
          adView.adLoader.setAdListener(new AdListenerAdapter(adView.adListener));
        }
        // This is caught separately so that a failure to attach the view still lets the load go
        // ahead.
        try {
          final NativeViewHandle viewHandle = adView.adLoader.getViewHandle();
          if (viewHandle != null) {
            adView.addView((View) NativeViewUnwrapper.unwrap(viewHandle));
          }
        } catch (RemoteException ignored) {
        }
      }
      // The request data is recorded only when loadAd returns true.
      if (adView.adLoader.loadAd(new AdRequestParcel(adView.getContext(), adRequest))) {
        adView.properties.lastRequestData = adRequest.requestData;
      }
    } catch (RemoteException e) {
      listener.onAdFailedToLoad(ErrorCodeMapper.ErrorCode.INTERNAL_ERROR);
    }
  }

  @Override
  public final Class<AdMobExtras> getAdditionalParametersType() {
    return AdMobExtras.class;
  }

  @Override
  public final Class<AdMobServerParameters> getServerParametersType() {
    return AdMobServerParameters.class;
  }

  @Override
  public final AdView getBannerView() {
    return adView;
  }

  @Override
  public final void showInterstitial() {
    try {
      // Throws IllegalStateException when no loader has been created yet, that is, when no load
      // was ever started on this holder.
      interstitial.checkAdUnitId("show");
      interstitial.interstitialAd.show();
    } catch (RemoteException ignored) {
    }
  }

  @Override
  public final void requestInterstitialAd(final MediationAdListener listener, final Activity activity,
      final MediationServerParameters serverParameters, final MediationAdRequest request,
      final MediationExtras extras) {
    final AdMobServerParameters adMobParameters = (AdMobServerParameters) serverParameters;
    final AdMobExtras adMobExtras = (AdMobExtras) extras;
    // adUnitId is null on a new holder, so the check below passes on this path.
    interstitial = new InterstitialHolder(activity);
    if (interstitial.adUnitId != null) {
      throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
    }
    interstitial.adUnitId = adMobParameters.adUnitId;

    final InterstitialListener interstitialListener = new InterstitialListener(this, listener);
    try {
      // The listener is stored before any loader exists, so that it can be attached when the
      // loader is created below.
      interstitial.interstitialListener = interstitialListener;
      if (interstitial.interstitialAd != null) {
        interstitial.interstitialAd.setAdListener(new AdListenerAdapter(interstitialListener));
      }
    } catch (RemoteException ignored) {
    }

    final AdRequestConfig adRequest = buildAdRequest(activity, request, adMobExtras, adMobParameters);
    try {
      // The ad loader is created on the first load.
      if (interstitial.interstitialAd == null) {
        // A null ad unit ID from the server parameters ends here: interstitialAd is still null, so
        // checkAdUnitId throws and the exception reaches the caller.
        if (interstitial.adUnitId == null) {
          interstitial.checkAdUnitId("loadAd");
        }
        interstitial.interstitialAd = AdLoaderFactory.createAdLoader(interstitial.activity, new AdSizeParcel(), interstitial.adUnitId, interstitial.properties);
        if (interstitial.interstitialListener != null) {
          interstitial.interstitialAd.setAdListener(new AdListenerAdapter(interstitial.interstitialListener));
        }
      }
      // The request data is recorded only when loadAd returns true.
      if (interstitial.interstitialAd.loadAd(new AdRequestParcel(interstitial.activity, adRequest))) {
        interstitial.properties.lastRequestData = adRequest.requestData;
      }
    } catch (RemoteException e) {
      listener.onInterstitialFailedToLoad(ErrorCodeMapper.ErrorCode.INTERNAL_ERROR);
    }
  }

  /**
   * Passes interstitial ad events to the {@link MediationAdListener}.
   */
  public final static class InterstitialListener extends AdListenerBase {
    /**
     * The {@link MediationAdListener} used to pass interstitial events.
     */
    private final MediationAdListener listener;

    /**
     * The {@link AdMobAdapter} associated with this listener.
     */
    private final AdMobAdapter adapter;

    /**
     * Default constructor.
     *
     * @param adapter {@link AdMobAdapter} associated with this listener.
     * @param listener {@link MediationAdListener} used to pass interstitial events.
     */
    public InterstitialListener(final AdMobAdapter adapter, final MediationAdListener listener) {
      this.adapter = adapter;
      this.listener = listener;
    }

    /**
     * Called when an ad is loaded and ready to be displayed.
     */
    @Override
    public final void onAdLoaded() {
      listener.onInterstitialLoaded();
    }

    /**
     * Called when the ad failed to load.
     *
     * @param errorCode error code indicating why the ad failed to load.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
      // The raw int code is converted through ErrorCodeMapper before it is forwarded.
      listener.onInterstitialFailedToLoad(ErrorCodeMapper.ErrorCode.fromInt(errorCode));
    }

    /**
     * Called when the interstitial has opened full screen.
     */
    @Override
    public final void onAdOpened() {
      listener.onInterstitialOpened();
    }

    /**
     * Called when the ad is closed.
     */
    @Override
    public final void onAdClosed() {
      listener.onInterstitialClosed();
    }

    /**
     * Called when the ad click caused the user to leave the application.
     */
    @Override
    public final void onAdLeftApplication() {
      listener.onInterstitialLeftApplication();
    }
  }

  /**
   * Passes banner ad events to the {@link MediationAdListener}.
   */
  static final class BannerListener extends AdListenerBase {
    /**
     * The {@link MediationAdListener} used to pass banner events.
     */
    private final MediationAdListener listener;

    /**
     * The {@link AdMobAdapter} associated with this listener.
     */
    private final AdMobAdapter adapter;

    /**
     * Default constructor.
     *
     * @param adapter {@link AdMobAdapter} associated with this listener.
     * @param listener {@link MediationAdListener} used to pass banner events.
     */
    public BannerListener(final AdMobAdapter adapter, final MediationAdListener listener) {
      this.adapter = adapter;
      this.listener = listener;
    }

    /**
     * Called when an ad is loaded and ready to be displayed.
     */
    @Override
    public final void onAdLoaded() {
      listener.onAdLoaded();
    }

    /**
     * Called when the ad failed to load.
     *
     * @param errorCode error code indicating why the ad failed to load.
     */
    @Override
    public final void onAdFailedToLoad(final int errorCode) {
      // The raw int code is converted through ErrorCodeMapper before it is forwarded.
      listener.onAdFailedToLoad(ErrorCodeMapper.ErrorCode.fromInt(errorCode));
    }

    /**
     * Called when the banner has opened full screen.
     */
    @Override
    public final void onAdOpened() {
      // Two callbacks fire for one event, in this order: onBannerOpened, then onAdOpened.
      listener.onBannerOpened();
      listener.onAdOpened();
    }

    /**
     * Called when the ad is closed.
     */
    @Override
    public final void onAdClosed() {
      listener.onAdClosed();
    }

    /**
     * Called when the ad click caused the user to leave the application.
     */
    @Override
    public final void onAdLeftApplication() {
      listener.onAdLeftApplication();
    }
  }
}
