package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng analytics' configuration (the SDK is not served by the registries): logs what
 * it would report.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMeng", "init appKey:" + appKey + ", channel:" + channel + ", deviceType:" + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.d("UMeng", "setLogEnabled " + enabled);
    }
}
