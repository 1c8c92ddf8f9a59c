/*
 * Wraps a gdt BannerView in a FrameLayout so the game holds one fixed view while the unit id is
 * looked up only when the banner loads. The refresh interval and listener are stored on the
 * wrapper. loadAD then reads AdRegistry, builds a fresh BannerView, copies refresh onto it,
 * forwards its callbacks and swaps it in as the only child.
 */
package com.elvitro.adslib;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.elvitro.adslib.internal.AdConstants;
import com.elvitro.adslib.internal.AdRegistry;
import com.elvitro.adslib.internal.AdUnit;
import com.elvitro.adslib.internal.SdkConfig;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

/**
 * A banner that loads the unit picked by weight from the gdt Banner position of the fetched
 * configuration.
 */
public class MosBannerView extends FrameLayout {

    private Activity activity;
    private ADSize size;
    private int refresh;
    /**
     * loadAD calls this without a null check, so it must be set before loadAD runs.
     */
    private MosBannerADListener listener;

    public MosBannerView(Activity activity, ADSize size) {
        super(activity);
        this.activity = activity;
        this.size = size;
    }

    public void setRefresh(int seconds) {
        this.refresh = seconds;
    }

    public void setADListener(MosBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        SdkConfig config = AdRegistry.getSdkConfig(AdConstants.platformGdt);
        AdUnit unit = config == null ? null : config.selectUnit(AdConstants.typeBanner);
        if (unit == null) {
            listener.onNoAD(new AdError(AdConstants.codeNoUnit, "no gdt Banner unit configured"));
            return;
        }
        Log.d("AdsLog", "MosBannerView loadAD appid:" + config.appId + ", unit_id:" + unit.unitId);
        BannerView bannerView = new BannerView(activity, size, config.appId, unit.unitId);
        // Refresh is copied only here, so calling setRefresh after loadAD affects only the next
        // load.
        bannerView.setRefresh(refresh);
        bannerView.setADListener(new BannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                listener.onNoAD(error);
            }

            @Override
            public void onADReceiv() {
                listener.onADReceiv();
            }
        });
        // Repeated loadAD calls replace the previous banner instead of stacking banners.
        removeAllViews();
        addView(bannerView);
        bannerView.loadAD();
    }
}
