package com.qq.e.ads.interstitial;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's interstitial callbacks.
 */
public interface InterstitialADListener {
    void onNoAD(AdError error);

    void onADShow();

    void onADClick();

    void onADClose();
}
