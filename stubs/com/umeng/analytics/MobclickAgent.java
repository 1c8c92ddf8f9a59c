package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng analytics' session agent (the SDK is not served by the registries): logs
 * what it would report.
 */
public class MobclickAgent {
    public enum EScenarioType { E_UM_GAME }

    public static void setScenarioType(Context context, EScenarioType type) {
        Log.d("UMeng", "setScenarioType " + type);
    }

    public static void onPause(Context context) {
        Log.d("UMeng", "onPause " + context.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        Log.d("UMeng", "onResume " + context.getClass().getSimpleName());
    }
}
