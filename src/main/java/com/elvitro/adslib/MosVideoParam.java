package com.elvitro.adslib;

import com.elvitro.adslib.internal.AdConstants;
import com.elvitro.adslib.internal.AdRegistry;
import com.elvitro.adslib.internal.AdUnit;
import com.elvitro.adslib.internal.SdkConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class MosVideoParam {

    /**
     * The parameter string for MosVideoSDK.init: the registered mintegral app id (vId), app key
     * (vKey) and the reward unit picked from its RewardVideo position (vrUId). Values that the
     * configuration lacks are left out, which MosVideoSDK reads as empty.
     */
    public static String getVideoParam() {
        JSONObject param = new JSONObject();
        SdkConfig config = AdRegistry.getSdkConfig(AdConstants.platformMintegral);
        try {
            if (config != null) {
                param.put("vId", config.appId);
                param.put("vKey", config.appKey);
                AdUnit unit = config.selectUnit(AdConstants.typeRewardVideo);
                if (unit != null) {
                    param.put("vrUId", unit.unitId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param.toString();
    }
}
