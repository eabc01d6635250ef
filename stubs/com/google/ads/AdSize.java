package com.google.ads;

/**
 * Stand-in for the ad SDK's banner size: ˊ holds the width (ʼ) and height (ʽ) in dp.
 */
public final class AdSize {
    public final Dimensions ˊ;

    public AdSize(int width, int height) {
        this.ˊ = new Dimensions(width, height);
    }

    public static final class Dimensions {
        public final int ʼ;
        public final int ʽ;

        Dimensions(int width, int height) {
            this.ʼ = width;
            this.ʽ = height;
        }
    }
}
