package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's game analytics (the SDK is not served by the registries): logs the level
 * events it would report.
 */
public class UMGameAgent {

    public static void init(Context context) {
        Log.d("UMeng", "game init");
    }

    public static void setPlayerLevel(int level) {
        Log.d("UMeng", "setPlayerLevel " + level);
    }

    public static void startLevel(String level) {
        Log.d("UMeng", "startLevel " + level);
    }

    public static void failLevel(String level) {
        Log.d("UMeng", "failLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.d("UMeng", "finishLevel " + level);
    }
}
