/*
 * Builds a new gdt InterstitialAD on every show call and reads the registered gdt configuration on
 * the UI thread at that moment. A show before ElviTroTool.init has succeeded therefore ends in
 * onADError with codeNoUnit. Every gdt callback is passed to the game's listener, with onNoAD
 * renamed to onADError.
 */
package com.elvitro.adslib;

import android.app.Activity;
import android.util.Log;

import com.elvitro.adslib.internal.AdConstants;
import com.elvitro.adslib.internal.AdRegistry;
import com.elvitro.adslib.internal.AdUnit;
import com.elvitro.adslib.internal.SdkConfig;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * An interstitial that shows the unit picked by weight from the gdt Inline position of the fetched
 * configuration. show() may be called from any thread; the ad is shown on the activity's UI thread
 * and the listener is called there.
 */
public class MosInterstitialAD {

    private Activity activity;
    /**
     * show calls this without a null check, so the constructor needs a non-null listener.
     */
    private MosInterAdListener listener;

    public MosInterstitialAD(Activity activity, MosInterAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so the listener may be called before show returns.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SdkConfig config = AdRegistry.getSdkConfig(AdConstants.platformGdt);
                AdUnit unit = config == null ? null : config.selectUnit(AdConstants.typeInline);
                if (unit == null) {
                    listener.onADError(new AdError(AdConstants.codeNoUnit, "no gdt Inline unit configured"));
                    return;
                }
                Log.d("AdsLog", "MosInterstitialAD show appid:" + config.appId + ", unit_id:" + unit.unitId);
                InterstitialAD ad = new InterstitialAD(activity, config.appId, unit.unitId);
                ad.setADListener(new InterstitialADListener() {
                    @Override
                    public void onNoAD(AdError error) {
                        listener.onADError(error);
                    }

                    @Override
                    public void onADShow() {
                        listener.onADShow();
                    }

                    @Override
                    public void onADClick() {
                        listener.onADClick();
                    }

                    @Override
                    public void onADClose() {
                        listener.onADClose();
                    }
                });
                // The ad is held only in a local variable, so a later show builds and shows
                // another one.
                ad.show();
            }
        });
    }
}
