/*
 * One ad unit: its type, its id and its priority weight, with a validity check on the id.
 */
package com.elvitro.adslib.internal;

import android.util.Log;

public class AdUnit {

    public String type,unitId;
    public  int priority;

    public AdUnit(String type, String unitId,int priority) {
        this.type = type;
        this.unitId = unitId;
        this.priority = priority;
    }

    /**
     * Valid only when unitId is non-null and at least 4 characters long.
     */
    public boolean isValid(){
        if(unitId!=null && !unitId.isEmpty() && unitId.length()>=4){
            return true;
        }
        return false;
    }



    public void logInfo(){
        Log.d("AdsLog", "AdsPos：27 type:"+type+", unit_id:"+unitId+", priority:"+priority);
    }

}
