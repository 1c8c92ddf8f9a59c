package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the ad configuration server that NetRequest posts to: a small HTTP server on
 * 127.0.0.1 answering POST /v3. It looks the app up by the posted appId and secretkey in a data
 * file (stubs/adserver/apps.json, or the file named by -Dadserver.data): each app's entry holds
 * its secretkey and the result to hand out. An unknown app or a wrong secret gets a non-zero
 * resCode with a resMsg.
 */
public class AdConfigServer {
    public static final int BAD_REQUEST = 1000, UNKNOWN_APP = 1001, WRONG_SECRET = 1002;

    private final HttpServer server;
    private final JSONObject apps;

    /** Starts the server on a free port of 127.0.0.1, serving the apps of the given data file. */
    public AdConfigServer(String dataFile) throws IOException, JSONException {
        apps = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v3", this::handle);
        server.start();
    }

    /** Starts the server on the data file named by -Dadserver.data, else the sample file. */
    public static AdConfigServer start() throws IOException, JSONException {
        return new AdConfigServer(System.getProperty("adserver.data", "stubs/adserver/apps.json"));
    }

    /** The root address to give NetRequest. */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        JSONObject reply = new JSONObject();
        try (InputStream in = exchange.getRequestBody()) {
            JSONObject request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONObject app = apps.optJSONObject(request.optString("appId"));
            if (app == null) {
                reply.put("resCode", UNKNOWN_APP).put("resMsg", "unknown app " + request.optString("appId"));
            } else if (!app.optString("secretkey").equals(request.optString("secretkey"))) {
                reply.put("resCode", WRONG_SECRET).put("resMsg", "wrong secret key");
            } else {
                reply.put("resCode", 0).put("resMsg", "ok").put("result", app.getJSONObject("result"));
            }
        } catch (JSONException e) {
            try {
                reply.put("resCode", BAD_REQUEST).put("resMsg", "bad request: " + e.getMessage());
            } catch (JSONException ignored) {
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
