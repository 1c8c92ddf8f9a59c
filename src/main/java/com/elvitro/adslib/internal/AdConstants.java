package com.elvitro.adslib.internal;

//广告公用常量
public class AdConstants {

    /**
     * Platform keys double as SdkConfig.sdkSign values, and the type names double as position keys
     * in the server JSON.
     */
    public static String platformGdt ="gdt",
            platformMintegral ="mintegral",
            typeSplash = "Splash",
            typeBanner = "Banner",
            typeInline = "Inline";

    public static String typeRewardVideo = "RewardVideo",
            typeGeneral = "general",
            typeNative = "native";

    /** The AdError code given when the configuration has no unit for a position. */
    public static int codeNoUnit = 6000;
}
