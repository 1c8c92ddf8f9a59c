package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's banner (the ad service is not rebuilt here). Given an app id and a
 * unit id it fills with a plain orange placeholder of the banner's size, reloading every refresh
 * seconds; an empty id gets a no-ad AdError.
 */
public class BannerView extends FrameLayout {
    public static final int NO_AD = 5004;

    private final Activity activity;
    private final ADSize size;
    private final String appId;
    private final String posId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int refresh;
    private BannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        this.activity = activity;
        this.size = size;
        this.appId = appId;
        this.posId = posId;
    }

    public void setRefresh(int seconds) {
        this.refresh = seconds;
    }

    public void setADListener(BannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (appId == null || appId.isEmpty() || posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(NO_AD, "no banner ad for app " + appId + ", unit " + posId));
            return;
        }
        Log.d("GDT", "banner filled appId:" + appId + ", posId:" + posId);
        float density = activity.getResources().getDisplayMetrics().density;
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(255, 152, 0));
        removeAllViews();
        addView(placeholder, new LayoutParams((int) (size.width * density), (int) (size.height * density)));
        listener.onADReceiv();
        if (refresh > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAD, refresh * 1000L);
        }
    }
}
