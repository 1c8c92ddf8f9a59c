/*
 * Sends real HTTP posts through NetRequest to a local AdConfigServer, then waits on the main
 * looper for the listener's answer. It checks the reply body on success and the error code on
 * failure.
 */
package com.elvitro.adslib.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvitro.adslib.MosError;
import com.elvitro.adslib.NetListener;
import com.quavoto.plugins.Launch;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import adserver.AdConfigServer;

@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {

    private final AdConfigServer server = AdConfigServer.start();
    private String body;
    private MosError error;

    /**
     * The field initializer can throw a checked exception, and Java then requires every
     * constructor to declare it; this empty constructor exists for that.
     */
    public NetRequestTest() throws Exception {
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Clearing body and error lets one test post twice and see only the second outcome. rootUrl is
     * static and stays set after the test.
     */
    private void post(String rootUrl) throws InterruptedException {
        body = null;
        error = null;
        NetRequest.rootUrl = rootUrl;
        NetRequest.postRequest("ev_ditchingwork", "quavoto_official", "371", "com.quavoto.ditchingwork", "s3cr3t-ditching-371", new NetListener() {
            @Override
            public void onSuccess(String result) {
                body = result;
            }

            @Override
            public void onFail(MosError err) {
                error = err;
            }
        });
        // The callbacks arrive through the main looper, so the looper must be pumped. The assert
        // fails if neither callback comes within 10 s.
        assertTrue(Launch.runLooperUntil(() -> body != null || error != null, 10000));
    }

    @Test
    public void replyBodyReachesOnSuccess() throws Exception {
        post(server.rootUrl());
        JSONObject reply = new JSONObject(body);
        assertEquals(0, reply.getInt("resCode"));
        assertEquals("1110475623", reply.getJSONObject("result").getJSONObject("data").getJSONObject("gdt").getString("app_id"));
    }

    @Test
    public void failuresReachOnFailWithTheirCode() throws Exception {
        post(server.rootUrl() + "missing/");
        assertEquals(404, error.getErrorCode());

        // Binding port 0 and then closing the socket yields a port with nothing listening, so the
        // post cannot connect and 910 is expected.
        int freePort;
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        post("http://127.0.0.1:" + freePort + "/");
        assertEquals(910, error.getErrorCode());
    }
}
