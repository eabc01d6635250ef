package app.ads;

/**
 * A banner's size in dp.
 */
public final class AdSizeWrapper {
    public final int width;
    public final int height;

    public AdSizeWrapper(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
