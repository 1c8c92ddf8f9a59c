package com.mintegral.msdk.out;

import com.mintegral.msdk.MIntegralSDK;

/**
 * Stand-in for the Mintegral video SDK's factory: one SDK instance per process.
 */
public class MIntegralSDKFactory {
    private static final MIntegralSDK sdk = new MIntegralSDK();

    public static MIntegralSDK getMIntegralSDK() {
        return sdk;
    }
}
