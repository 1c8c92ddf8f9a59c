/*
 * Holds the ad units configured for one position and picks one at random, weighted by priority.
 * addUnit records every unit and, for weights 1 to 99, appends a running total to rates.
 * selectUnit draws a number against those totals and maps the chosen id back to a unit.
 * findUnitByType and hasValidUnit search the units directly. Units must be added before
 * selectUnit, since rates is built only as units arrive.
 */
package com.elvitro.adslib.internal;

import android.util.Log;

import java.util.ArrayList;

public class AdPosition {

    /**
     * rate holds the cumulative total up to and including this unit, not the unit's own weight.
     */
    public class RateEntry{
        public String unitId;
        public int rate;
        public RateEntry(String unitId, int rate){
            this.unitId = unitId;
            this.rate = rate;
        }
    }


    public String posSign;
    private ArrayList<AdUnit> units;
    private ArrayList<RateEntry> rates;

    public AdPosition(String posSign) {
        units = new ArrayList<>();
        rates = new ArrayList<>();
        this.posSign = posSign;
    }

    public void addUnit(String type, String unitId, int priority) {
        //所有广告unit 都加
        AdUnit unit = new AdUnit(type, unitId, priority);
        units.add(unit);

        //根据优先级读取 选中的索引区间
        if(priority>0 && priority<100){
            int totalRate = rates.size()>0 ? rates.get(rates.size()-1).rate :0;
            totalRate += priority;
            RateEntry rate = new RateEntry(unitId, totalRate);
            rates.add(rate);
            Log.d("AdsLog", " AdsPosKey addAdsPos unit_id_："+unitId+", curRate:"+totalRate);
        }else if(priority==100){
            rates.clear();
            rates.add(new RateEntry(unitId, priority));
        }
    }

    public AdUnit selectUnit() {
        String val = "";
        int count = rates.size();
        if (count<=0){
        }else if(count==1){
            val = rates.get(0).unitId;
        }else {
            RateEntry lastRate = rates.get(count-1);
            int totalRate = lastRate.rate;
            // rand falls in [0, totalRate). The first entry whose running total exceeds rand is
            // chosen.
            int rand = (int)(Math.random()*totalRate);
            RateEntry target;
            Log.d("AdsLog", " AdsPosKey getAdsPos TotalRate："+totalRate+", randRate:"+rand);
            // With totals 30, 80 and 100 and rand 45, the check 45 < 30 fails and 45 < 80 passes,
            // so the second unit is chosen.
            for (int i=0;i<count;i++){
                target = rates.get(i);
                if (rand < target.rate){
                    val = target.unitId;
                    Log.d("AdsLog", " AdsPosKey getAdsPos select unityid："+val);
                    break;
                }
            }
            // Falls back to the last entry when no entry was picked.
            if(val.isEmpty()) { //未找到,
                val = lastRate.unitId;
            }
        }

        // units 中根据unityId找到 unit对象
        AdUnit unit;
        // The == comparison matches because each RateEntry holds the same String object that
        // addUnit stored in its AdUnit.
        for (int i=0;i<units.size();i++){
            unit = units.get(i);
            if(unit.unitId == val){
                Log.d("AdsLog", " AdsPosKey getAdsPos select unityid："+val+", type:"+unit.type);
                return unit;
            }
        }

        Log.d("AdsLog", " AdsPosKey getAdsPos 未找到 mPosSign:"+posSign);
        return null;
    }


    /**
     * Returns the first unit of the given type in insertion order, whatever its priority or
     * validity, or null if there is none.
     */
    public AdUnit findUnitByType(String type) {
        AdUnit unit;
        for (int i=0;i<units.size();i++){
            unit = units.get(i);
            if(unit.type.equals(type)){
                return unit;
            }
        }
        Log.d("AdsLog", " AdsPosKey getAdsPos  type_："+type+"未找到 mPosSign:"+posSign);
        return null;
    }

    /**
     * True if any unit has a positive priority and a valid id. Units with priority above 100 also
     * count here, though selectUnit never picks them.
     */
    public boolean hasValidUnit(){
        AdUnit u;
        for (int i=0;i<units.size();i++){
            u = units.get(i);
            if(u.priority>0 && u.isValid()){
                return true;
            }
        }
        return false;
    }

    public void logUnits(){
        Log.d("AdsLog", "AdsPos："+"mPosSign:"+posSign);
        for (int i=0;i<units.size();i++){
            AdUnit u = units.get(i);
            u.logInfo();
        }
    }
}
