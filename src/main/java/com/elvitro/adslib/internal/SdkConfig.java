package com.elvitro.adslib.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Positions are keyed by posSign, so adding a second position with the same sign replaces the
 * first.
 */
public class SdkConfig {
    public String appId;
    public String appKey;
    public String sdkSign;
    private Map<String, AdPosition> positions;

    public SdkConfig(String appId, String appKey, String sdkSign) {
        this.appId = appId;
        this.appKey = appKey;
        this.sdkSign = sdkSign;
        this.positions = new HashMap<>();
    }

    /** A null position, which parsePositions gives for a missing or malformed one, is skipped. */
    public void addPosition(AdPosition pos) {
        if (pos == null) return;
        positions.put(pos.posSign, pos);
    }

    public AdPosition getPosition(String posSign){
        if (positions.containsKey(posSign)){
            return positions.get(posSign);
        }else {
            Log.d("AdsLog", " MDSKey getAdsPosKey PosSign："+posSign+"未找到");
            return null;
        }
    }

    /**
     * The unit picked by weight from the given position, or null when there is no such position
     * or it has no unit to pick.
     */
    public AdUnit selectUnit(String posSign){
        AdPosition position = getPosition(posSign);
        return position == null ? null : position.selectUnit();
    }

    public void logConfig(){
        Log.d("AdsLog", "mSDKSign：43" + sdkSign);
        Log.d("AdsLog", "mAppID：43"+appId);
        // the key itself is not written to the log
        Log.d("AdsLog", "mAppKey：43"+((appKey == null || appKey.isEmpty()) ? "" : "****"));

        for (Map.Entry<String, AdPosition> posEntry : positions.entrySet()){
            AdPosition pos = posEntry.getValue();
            pos.logUnits();
        }
    }

    /**
     * An app id of "0" is treated as absent, the same as null or empty.
     */
    public boolean hasAppId(){
        if( appId != null && !appId.isEmpty() && !appId.equals("0") ){
            return true;
        }
        return false;
    }
}
