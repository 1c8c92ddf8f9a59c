package com.qq.e.ads.banner;

/**
 * Stand-in for the GDT ad SDK's banner size, in dp.
 */
public class ADSize {
    public static final ADSize BANNER = new ADSize(320, 50);

    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
