package app.ads;

/**
 * Hears the banner and interstitial events of a mediation adapter.
 */
public interface MediationAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(ErrorCodeMapper.ErrorCode errorCode);

    void onBannerOpened();

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onInterstitialLoaded();

    void onInterstitialFailedToLoad(ErrorCodeMapper.ErrorCode errorCode);

    void onInterstitialOpened();

    void onInterstitialClosed();

    void onInterstitialLeftApplication();
}
