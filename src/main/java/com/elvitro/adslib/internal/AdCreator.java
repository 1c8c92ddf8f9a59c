/*
 * Builds GDT splash and native ad objects from the configuration that AdRegistry holds once
 * ResponseParser has registered it. Each factory walks from the registry to an SdkConfig, then an
 * AdPosition, then an AdUnit. It returns null at the first missing or invalid link, so callers
 * must null-check the result and the registry must be filled before any call.
 */
package com.elvitro.adslib.internal;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

//广告创建工具
public class AdCreator {

    //----gdt----

        //splashAd
    public static SplashAD createSplashAd(Activity activity, ViewGroup container, View skipContainer, SplashADListener listener, int fetchDelay){
        SdkConfig sdkConfig = AdRegistry.getSdkConfig(AdConstants.platformGdt);
        if (sdkConfig==null){
            return null;
        }

        AdPosition position = sdkConfig.getPosition(AdConstants.typeSplash);

        // hasValidUnit needs at least one unit with priority above zero. A position whose units
        // all have priority 0 is rejected here even when it has a unit of the wanted type.
        if(position==null || !position.hasValidUnit()){
            return null;
        }

        AdUnit unit = position.findUnitByType(AdConstants.typeGeneral);

        if(unit==null || !unit.isValid()){ //没有对应type unit
            return null;
        }

        Log.d("AdsLog", "createSplashAD appid:" + sdkConfig.appId + ", unit_id:"+unit.unitId);
        // appId comes from the platform config and unitId from the chosen unit; fetchDelay is
        // passed through unchanged.
        return new SplashAD(activity, container, skipContainer, sdkConfig.appId, unit.unitId, listener, fetchDelay);
    }

    //NativeAD
    public static NativeAD createNativeAd(Activity activity, NativeAD.NativeAdListener listener){
        SdkConfig sdkConfig = AdRegistry.getSdkConfig(AdConstants.platformGdt);
        if (sdkConfig==null){
            return null;
        }

        AdPosition position = sdkConfig.getPosition(AdConstants.typeSplash);

        if(position==null || !position.hasValidUnit()){
            return null;
        }

        AdUnit unit = position.findUnitByType(AdConstants.typeNative);

        if(unit==null || !unit.isValid()){ //没有对应type unit
            return null;
        }

        Log.d("AdsLog", "createNSplashAD appid:" + sdkConfig.appId + ", unit_id:"+unit.unitId);
        return new NativeAD(activity, sdkConfig.appId, unit.unitId, listener);
    }


}
