package com.qq.e.ads.nativ;

import android.app.Activity;

/**
 * Stand-in for the GDT ad SDK's native ad (the ad service is not rebuilt here): it keeps the app
 * id and unit id it is built with; nothing in the project loads it further.
 */
public class NativeAD {
    public interface NativeAdListener {
    }

    public final String appId;
    public final String posId;

    public NativeAD(Activity activity, String appId, String posId, NativeAdListener listener) {
        this.appId = appId;
        this.posId = posId;
    }
}
