package com.quavoto.plugins.utils;

import android.app.Activity;

/**
 * The plugin layer's current activity and control settings.
 */
public class AppConfig {
    /** 0 puts the banner at the bottom of the screen, any other value at the top. */
    public static int bannerIsTop = 0;

    private static Activity activity;

    public static void setContext(Activity current) {
        activity = current;
    }

    public static Activity getActivity() {
        return activity;
    }
}
