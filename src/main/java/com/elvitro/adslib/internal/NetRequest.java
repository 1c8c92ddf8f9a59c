/*
 * Fetches the ad configuration. postRequest sends the app details and the device ids from
 * AdRegistry as a JSON POST on a new thread. It hands the outcome back through a Handler, so the
 * NetListener runs on the thread that called postRequest. A message with what 0 carries the body
 * text for onSuccess, and what 1 carries a code and a message for onFail. The code is the HTTP
 * status for replies other than 200, 900 for timeouts, 901 for hosts that cannot be resolved and
 * 910 for any other exception.
 */
package com.elvitro.adslib.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.elvitro.adslib.MosError;
import com.elvitro.adslib.NetListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import org.json.JSONObject;

public class NetRequest {
    /** The ad server's root address; the request goes to rootUrl + "v3". */
    public static String rootUrl = "https://adapi.example/";

    public static void postRequest(final String appId, final String channelId, final String versionCode, final String packageName, final String secretKey, final NetListener listener) {

        // The no-argument Handler binds to the calling thread's Looper. postRequest must therefore
        // be called from a thread that has one, such as the main thread, or this constructor
        // throws.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Messages with any other what value are ignored.
                switch (msg.what) {
                    case 0: {
                        String result = msg.getData().getString("data");
                        listener.onSuccess(result);
                        break;
                    }

                    case 1: {
                        Bundle data = msg.getData();
                        int code = data.getInt("code");
                        String errMsg = data.getString("errMsg");
                        MosError mosError = new MosError(code, errMsg);
                        listener.onFail(mosError);
                        break;
                    }
                }
            }
        };

        new Thread(new Runnable() {

            public void run() {
                try {
                    String url = rootUrl + "v3";
                    URL urlObj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) urlObj.openConnection();
                    con.setRequestMethod("POST");
                    // Connecting may take up to 3 s and each read up to 4 s. Going past either
                    // limit raises SocketTimeoutException, which is reported as code 900.
                    con.setConnectTimeout(3000);
                    con.setReadTimeout(4000);

                    JSONObject paramObj = new JSONObject();
                    paramObj.put("channelId", channelId);
                    paramObj.put("versionCode", versionCode);
                    paramObj.put("packageName", packageName);
                    paramObj.put("appId", appId);
                    paramObj.put("secretkey", secretKey);
                    // The device ids are read at send time, so they keep their initial values if
                    // AdRegistry.init has not run.
                    paramObj.put("utdid", AdRegistry.utdid);
                    paramObj.put("IMEI", AdRegistry.imei);
                    paramObj.put("serialNumber", AdRegistry.serialNumber);
                    paramObj.put("androidID", AdRegistry.androidId);

                    String param = paramObj.toString();

                    con.setRequestProperty("Content-Length", String.valueOf(param.length()));
                    con.setRequestProperty("Content-Type", " application/json");
                    con.setDoOutput(true);
                    OutputStream os = con.getOutputStream();
                    // The body is written before getResponseCode, which sends the request and
                    // reads the status line.
                    os.write(param.getBytes());

                    int resultCode = con.getResponseCode();
                    // Any status other than 200 goes to onFail with the status as the code, and
                    // the body is not read.
                    if(resultCode!=HttpURLConnection.HTTP_OK){
                        Log.d("AdsLog", "返回33 网络失败  code："+resultCode);
                        Message message = new Message();
                        message.what = 1;
                        Bundle bd = new Bundle();
                        bd.putInt("code", resultCode);
                        bd.putString("errMsg", "mos 网络失败");
                        message.setData(bd);
                        handler.sendMessage(message);
                    }else {
                        InputStream iStream = con.getInputStream();
                        String result = readStream(iStream);
                        // Only the log is trimmed, and the full body still goes to the listener.
                        // Bodies over 110 characters log their first 70 and last 30 characters
                        // around a marker; a 500-character body logs characters 0 to 69 and 470 to
                        // 499.
                        if(result.length()>110){
                            String subResult = result.substring(0, 70) + "-*******-" + result.substring(result.length()-30, result.length());
                            Log.d("AdsLog", "返回11 result len："+result.length()+", subresult:"+subResult);
                        }else {
                            Log.d("AdsLog", "返回22 result len："+result.length()+", result:"+result);
                        }
                        Message message = new Message();
                        message.what = 0;
                        Bundle bd = new Bundle();
                        bd.putString("data", result);
                        message.setData(bd);
                        handler.sendMessage(message);
                    }

                    // Reached only when no exception was thrown above.
                    con.disconnect();

                } catch (SocketTimeoutException e) {
                    Message message = new Message();
                    message.what = 1;
                    Bundle bd = new Bundle();
                    bd.putInt("code", 900);
                    bd.putString("errMsg", "mos 网络失败 网络超时异常请，检查网络！ SocketTimeoutException ");
                    message.setData(bd);
                    handler.sendMessage(message);
                    e.printStackTrace();
                }catch (UnknownHostException e) {
                    Message message = new Message();
                    message.what = 1;
                    Bundle bd = new Bundle();
                    bd.putInt("code", 901);
                    bd.putString("errMsg", "mos 网络失败 网址解析异常，请检查网络！ UnknownHostException ");
                    message.setData(bd);
                    handler.sendMessage(message);
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.d("AdsLog", "44 Exception 网络失败");
                    Message message = new Message();
                    message.what = 1;
                    Bundle bd = new Bundle();
                    bd.putInt("code", 910);
                    bd.putString("errMsg", "mos 网络失败 报错 Exception ");
                    message.setData(bd);
                    handler.sendMessage(message);
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Joins the lines without their line breaks and decodes with the platform default charset. On
     * an IOException it returns an empty string, because result is assigned only after the loop
     * finishes.
     */
    public static String readStream(InputStream is) {
        String result = "";
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(is));
            StringBuffer strBuff = new StringBuffer();

            String data = null;
            while ((data = reader.readLine()) != null) {
                strBuff.append(data);
            }
            result = strBuff.toString();
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("========服务器返回的信息：inputStream2String：解析失败");
        }
        return result;
    }
}
