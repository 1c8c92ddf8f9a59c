/*
 * Interstitial callbacks that MosInterstitialAD forwards, with onNoAD arriving as onADError.
 */
package com.elvitro.adslib;

import com.qq.e.comm.util.AdError;

public interface MosInterAdListener {
    void onADError(AdError error);

    void onADShow();

    void onADClose();

    void onADClick();
}
