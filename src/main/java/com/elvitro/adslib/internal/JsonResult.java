/*
 * Pairs an extracted JSON object with an ok flag; a failed lookup gives a null json and ok set to
 * false.
 */
package com.elvitro.adslib.internal;

import org.json.JSONObject;

//广告返回解析结果
class JsonResult {

    public JSONObject json;
    public boolean ok;

    public JsonResult(JSONObject json, boolean ok){
        this.json = json;
        this.ok = ok;
    }
}
