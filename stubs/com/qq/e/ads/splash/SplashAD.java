package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's splash ad (the ad service is not rebuilt here). Built with an app
 * id and a unit id, it fills the container with a plain green placeholder and reports it present;
 * an empty id gets a no-ad AdError.
 */
public class SplashAD {
    public static final int NO_AD = 5004;

    public SplashAD(Activity activity, ViewGroup container, View skipContainer, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        if (appId == null || appId.isEmpty() || posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(NO_AD, "no splash ad for app " + appId + ", unit " + posId));
            return;
        }
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(67, 160, 71));
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
    }
}
