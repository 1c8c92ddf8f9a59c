package com.mintegral.msdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Mintegral video SDK (the ad service is not rebuilt here): it keeps the app id
 * and key it was initialised with, which reward videos need to load, and logs reported users.
 */
public class MIntegralSDK {
    private String appId = "";
    private String appKey = "";

    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> config, Context context) {
        appId = config.get("appId");
        appKey = config.get("appKey");
        Log.d("Mintegral", "init appId:" + appId + (MIntegralConstans.DEBUG ? " (debug)" : ""));
    }

    /** True once init had a non-empty app id and key. */
    public boolean isInitialized() {
        return appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
    }

    public void reportUser(MIntegralUser user) {
        Log.d("Mintegral", "reportUser " + user);
    }
}
