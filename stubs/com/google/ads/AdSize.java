package com.google.ads;

/**
 * Stand-in for the ad SDK's banner size: its dimensions hold the width and height in dp.
 */
public final class AdSize {
    public final Dimensions dimensions;

    public AdSize(int width, int height) {
        this.dimensions = new Dimensions(width, height);
    }

    public static final class Dimensions {
        public final int width;
        public final int height;

        Dimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
