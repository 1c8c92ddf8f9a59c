/*
 * Game-facing banner callbacks that MosBannerView forwards from the gdt BannerView.
 */
package com.elvitro.adslib;

import com.qq.e.comm.util.AdError;

public interface MosBannerADListener {
    void onNoAD(AdError error);

    void onADReceiv();
}
