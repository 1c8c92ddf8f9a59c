package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's interstitial (the ad service is not rebuilt here). Given an app id
 * and a unit id, show() opens a dialog holding a plain blue placeholder: a tap on it is a click,
 * dismissing the dialog closes the ad. An empty id gets a no-ad AdError. Call show() on the UI
 * thread.
 */
public class InterstitialAD {
    public static final int NO_AD = 5004;

    private final Activity activity;
    private final String appId;
    private final String posId;
    private InterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
    }

    public void setADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (appId == null || appId.isEmpty() || posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(NO_AD, "no interstitial ad for app " + appId + ", unit " + posId));
            return;
        }
        Log.d("GDT", "interstitial shown appId:" + appId + ", posId:" + posId);
        float density = activity.getResources().getDisplayMetrics().density;
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(30, 136, 229));
        placeholder.setOnClickListener(v -> listener.onADClick());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder, new ViewGroup.LayoutParams((int) (300 * density), (int) (250 * density)));
        dialog.setOnDismissListener(d -> listener.onADClose());
        dialog.show();
        listener.onADShow();
    }
}
