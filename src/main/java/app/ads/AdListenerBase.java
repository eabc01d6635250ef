package app.ads;

/**
 * Hears an ad's events; each does nothing unless overridden.
 */
public abstract class AdListenerBase {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
