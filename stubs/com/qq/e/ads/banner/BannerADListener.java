package com.qq.e.ads.banner;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's banner callbacks.
 */
public interface BannerADListener {
    void onNoAD(AdError error);

    void onADReceiv();
}
