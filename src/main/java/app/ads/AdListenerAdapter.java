package app.ads;

/**
 * Wraps an {@link AdListenerBase} for the ad loader, which reports its events to it.
 */
public final class AdListenerAdapter {
    public final AdListenerBase listener;

    public AdListenerAdapter(AdListenerBase listener) {
        this.listener = listener;
    }
}
