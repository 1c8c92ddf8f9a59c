package com.mintegral.msdk;

/**
 * Stand-in for the Mintegral video SDK's constants (the ad service is not rebuilt here).
 */
public class MIntegralConstans {
    public static boolean DEBUG = false;
}
