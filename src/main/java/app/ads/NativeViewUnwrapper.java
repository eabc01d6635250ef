package app.ads;

/**
 * Takes the view out of a {@link NativeViewHandle}.
 */
public final class NativeViewUnwrapper {

    private NativeViewUnwrapper() {
    }

    public static Object unwrap(NativeViewHandle handle) {
        return handle.view;
    }
}
