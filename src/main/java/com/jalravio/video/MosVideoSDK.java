/*
 * Configures the Mintegral SDK from either explicit credentials or a JSON parameter string, and
 * holds the reward unit id that MosRewardVideo reads when it builds its handler. The string-based
 * init overloads parse into static fields, then delegate to the credential-based overloads. Those
 * overloads set the SDK debug flag, build the configuration map and initialise against an Activity
 * or an Application. All state is static and shared process-wide, so a later init overwrites
 * earlier values. reportUser separately forwards user attributes to the SDK.
 */
package com.jalravio.video;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.MIntegralUser;
import com.mintegral.msdk.out.MIntegralSDKFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class MosVideoSDK
{
    public static String TAG = "AdsLog";

    public static String CodeVer = "C1.0"; //代码版本
    public static String SNVVer = "S1436";
    /**
     * Computed once when the class loads, giving "C1.0-S1436"; reassigning CodeVer or SNVVer
     * afterwards leaves mver unchanged.
     */
    public static String mver = CodeVer + "-" + SNVVer;
    private static String appId = "";
    private static String appKey = "";

    public static String rewardUnitId = "";

    public static void init(String paramStr, final Activity activity, final boolean debug) {
        Log.d(TAG,"MosRewardVideo init Activity 1 mver:"+mver);
        // Parsing must come first because the delegated call reads the appId and appKey fields
        // that parsing fills.
        parseParam(paramStr);
        init(appId, appKey, activity, debug);
    }

    public static void init(String paramStr, final Application app, final boolean debug) {
        Log.d(TAG,"MosRewardVideo init Application 2 mver:"+mver);
        parseParam(paramStr);
        init(appId, appKey, app, debug);
    }

    public static void init(final String appId, final String appKey, final Activity activity,
                            final boolean debug)
    {
        Log.d(TAG,"MosRewardVideo init Application 3 mver:"+mver);
        // The debug flag is a global SDK setting, so the most recent init call decides it.
        MIntegralConstans.DEBUG = debug;

        final MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        final Map<String, String> preMap = sdk.getMTGConfigurationMap(appId, appKey);
        sdk.init(preMap, activity);
    }

    public static void init(final String appId, final String appKey, final Application app,
                            final boolean debug)
    {
        Log.d(TAG,"MosRewardVideo init Application 4 mver:"+mver);
        MIntegralConstans.DEBUG = debug;

        final MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        final Map<String, String> preMap = sdk.getMTGConfigurationMap(appId, appKey);
        sdk.init(preMap, app);
    }

    private static void parseParam(final String paramStr) {
        // the parameter string carries the app key, so it is not logged
        Log.d(TAG, "MosVideoSDK parseParam");
        try {
            final JSONObject json = new JSONObject(paramStr);
            // optString yields an empty string for a missing key, so an absent field is only
            // logged below and init still goes ahead with it.
            appId = json.optString("vId");
            appKey = json.optString("vKey");
            rewardUnitId = json.optString("vrUId");

            if (appId.isEmpty()) {
                Log.d(TAG, "MosVideoSDK parseParam appId.isEmpty()");
            }
            if (appKey.isEmpty()) {
                Log.d(TAG, "MosVideoSDK parseParam appKey.isEmpty()");
            }
            if (rewardUnitId.isEmpty()) {
                Log.d(TAG, "MosVideoSDK parseParam rewardUnitId.isEmpty()");
            }
        }
        catch (final JSONException e) {
            // On malformed JSON the fields keep whatever an earlier call set, and they start out
            // as empty strings.
            e.printStackTrace();
            Log.d(TAG, "MosVideoSDK parseParam JSONException error!!");
        }
    }

    public static void reportUser(final int pay, final int gender, final int age, final String custom,
                                  final double lat, final double lng)
    {
        // Values are passed through unchanged; no range checks are made here.
        final MIntegralUser user = new MIntegralUser();
        user.setPay(pay);
        user.setGender(gender);
        user.setAge(age);
        user.setCustom(custom);
        user.setLng(lng);
        user.setLat(lat);
        MIntegralSDKFactory.getMIntegralSDK().reportUser(user);
    }

}
