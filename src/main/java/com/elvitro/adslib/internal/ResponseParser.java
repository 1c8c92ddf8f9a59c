/*
 * Turns the server's JSON reply into SdkConfig objects, registers them in AdRegistry and reports
 * the outcome as a MosError, where code 0 means success. parseAdResponse reads result.data and
 * builds a GDT config from its Splash, Banner and Inline arrays through parsePositions. It then
 * adds a Mintegral config from the RewardVideo array if one is present. extractJsonObject and
 * parsePositions turn lookup failures into a false flag or null instead of throwing, so one bad
 * section does not abort the whole parse.
 */
package com.elvitro.adslib.internal;

import android.util.Log;

import com.elvitro.adslib.MosError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

    public static JsonResult emptyResult = new JsonResult(null, false);

    /* 广告请求返回数据解析
    * */
    public static MosError parseAdResponse(String result) {
        MosError err;

        try {
            JSONObject json = new JSONObject(result);

            // optInt gives 0 when resCode is missing or not numeric, so a reply without resCode
            // takes the success branch.
            int resCode = json.optInt("resCode");
            if (resCode != 0) {
                String resMsg = json.optString("resMsg");
                err = new MosError(resCode, resMsg);

            } else {
                // getJSONObject throws when result or data is missing, which lands in the catch
                // with code 1100.
                JSONObject resultObj = json.getJSONObject("result");
                String sdkVerCode = resultObj.optString("SDKVerCode");
                Log.d("AdsLog", "SDKVerCode: " + sdkVerCode);
                JSONObject data = resultObj.getJSONObject("data");

                // gdt gdtJson
                JsonResult jresult = extractJsonObject(data, AdConstants.platformGdt);
                // The GDT section is required: without it the reply yields code 1100 and no config
                // is registered. The Mintegral section is optional.
                if (jresult.ok) {
                    JSONObject gdtJson = jresult.json;
                    // GDT has no app key, so an empty one is stored.
                    SdkConfig gdtConfig = new SdkConfig(gdtJson.optString("app_id"), "", AdConstants.platformGdt);

                    // A missing or malformed array yields null, which addPosition skips, so only
                    // that position is absent.
                    AdPosition splashPositions = parsePositions(AdConstants.typeSplash, gdtJson);
                    gdtConfig.addPosition(splashPositions);
                    AdPosition bannerPositions = parsePositions(AdConstants.typeBanner, gdtJson);
                    gdtConfig.addPosition(bannerPositions);
                    AdPosition inlinePositions = parsePositions(AdConstants.typeInline, gdtJson);
                    gdtConfig.addPosition(inlinePositions);

                    AdRegistry.registerSdkConfig(gdtConfig);
                    gdtConfig.logConfig();

                    Log.d("AdsLog", "mos本地 初始化 2346f 成功解析 广告参数   ");
                    // video mintegral
                    jresult = extractJsonObject(data, AdConstants.platformMintegral);
                    if (jresult.ok) {
                        JSONObject videoJson = jresult.json;
                        SdkConfig video = new SdkConfig(videoJson.optString("app_id"), videoJson.optString("app_key"), AdConstants.platformMintegral);

                        AdPosition videoRewardPositions = parsePositions(AdConstants.typeRewardVideo, videoJson);
                        video.addPosition(videoRewardPositions);

                        AdRegistry.registerSdkConfig(video);
                        video.logConfig();
                    } else {
                        Log.d("AdsLog", "mos本地 初始化 32sd4 未解析到视频参数 datavideo == null  ");
                    }

                    err = new MosError(0, "Success");
                } else {
                    err = new MosError(1100, "mos本地 初始化 22 34 22 解析网络数据json失败 gdtJson == null ");
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            err = new MosError(1100, "mos本地 初始化 11 zz 解析网络数据json失败 数据长度：" + result.length());
        }

        return err;
    }

    /* 广告位解析
    * */
    public static AdPosition parsePositions(String typeName, JSONObject srcData) {
        AdPosition pos;
        try {
            JSONArray jaPos = srcData.getJSONArray(typeName);

            pos = new AdPosition(typeName);
            for (int i = 0; i < jaPos.length(); i++) {
                JSONObject jobjEach = jaPos.getJSONObject(i);
                String unitType = jobjEach.optString("type");
                String unitId = jobjEach.optString("unit_id");
                // The priority is read as a string and then parsed, so both "30" and 30 work. A
                // missing priority, or one such as 3.5, throws NumberFormatException and discards
                // the whole position.
                int priority = Integer.parseInt(jobjEach.optString("priority"));

                // Units are added even when their ids fail AdUnit.isValid; the validity checks
                // happen later, when a unit is chosen.
                pos.addUnit(unitType, unitId, priority);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            // Null is returned when the key is missing, an element is not an object or a priority
            // is missing or not a whole number.
            pos = null;
        }
        return pos;
    }

    /* 获取下属JSONObject
    * */
    public static JsonResult extractJsonObject(JSONObject json, String name) {
        JsonResult result;
        try {
            // Throws for a missing key and for a value that is not an object; both cases become ok
            // set to false.
            JSONObject subJson = json.getJSONObject(name);
            result = new JsonResult(subJson, true);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("AdsLog", " getJSONObject catch 未解析到 Name:" + name);
            result = new JsonResult(null, false);
        }

        return result;
    }
}
