package app.ads;

/**
 * Carries the ad's view from the ad service to the adapter.
 */
public final class NativeViewHandle {
    final Object view;

    public NativeViewHandle(Object view) {
        this.view = view;
    }
}
