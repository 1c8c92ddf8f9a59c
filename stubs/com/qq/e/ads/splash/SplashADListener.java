package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's splash callbacks.
 */
public interface SplashADListener {
    void onADPresent();

    void onNoAD(AdError error);
}
