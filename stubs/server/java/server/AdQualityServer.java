// Stand-in for the server the ad-quality SDK reports to (the real one can't be had): a small HTTP
// server on the JDK's com.sun.net.httpserver, on a loopback port, that keeps what it is sent in
// memory. Only tests start it; the SDK finds it through the "adquality.host" system property
// (SdkSettings.getHost).
//
// Contract. Requests post JSON; appKey and token may come as query parameters.
//   POST /events {name, data}: an event of the SDK, kept in the order received. An event whose
//     data carries an "appKey" the server doesn't know is refused: 403 {"error": "unknown app key"}.
//     name "session": reply {"config": <the configuration of known apps>, "time": <server ms>}.
//     other names: reply {"received": <the number of events kept>}.
//   POST /track {name, value, route, package}: a tracked request; reply {"key": <a new key>}.
//   GET /track: the requests tracked with the query's appKey, {"items": [{name, value, key}]}.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class AdQualityServer {

    public final Set<String> appKeys = new HashSet<>();
    public JSONObject config = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<JSONObject> tracked = new ArrayList<>();
    private HttpServer httpServer;

    public static AdQualityServer start() throws IOException {
        AdQualityServer server = new AdQualityServer();
        server.httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.httpServer.createContext("/events", server::handleEvent);
        server.httpServer.createContext("/track", server::handleTrack);
        server.httpServer.start();
        return server;
    }

    public String url() {
        return "http://" + httpServer.getAddress().getHostString() + ":" + httpServer.getAddress().getPort();
    }

    public void stop() {
        httpServer.stop(0);
    }

    /** The events received so far. */
    public synchronized List<JSONObject> events() {
        return new ArrayList<>(events);
    }

    private void handleEvent(HttpExchange exchange) throws IOException {
        try {
            JSONObject event = new JSONObject(body(exchange));
            JSONObject data = event.optJSONObject("data");
            String appKey = data != null ? data.optString("appKey", null) : null;
            synchronized (this) {
                if (appKey != null && !appKeys.contains(appKey)) {
                    reply(exchange, 403, new JSONObject().put("error", "unknown app key"));
                    return;
                }
                events.add(event);
                if ("session".equals(event.optString("name"))) {
                    reply(exchange, 200, new JSONObject().put("config", config).put("time", System.currentTimeMillis()));
                } else {
                    reply(exchange, 200, new JSONObject().put("received", events.size()));
                }
            }
        } catch (JSONException e) {
            reply(exchange, 400, new JSONObject());
        }
    }

    private void handleTrack(HttpExchange exchange) throws IOException {
        String appKey = query(exchange, "appKey");
        try {
            synchronized (this) {
                if ("GET".equals(exchange.getRequestMethod())) {
                    JSONArray items = new JSONArray();
                    for (JSONObject request : tracked) {
                        if (request.optString("appKey").equals(appKey)) {
                            items.put(request);
                        }
                    }
                    reply(exchange, 200, new JSONObject().put("items", items));
                    return;
                }
                JSONObject request = new JSONObject(body(exchange));
                String key = UUID.randomUUID().toString();
                tracked.add(new JSONObject().put("name", request.optString("name"))
                        .put("value", request.optString("value")).put("key", key).put("appKey", appKey));
                reply(exchange, 200, new JSONObject().put("key", key));
            }
        } catch (JSONException e) {
            reply(exchange, 400, new JSONObject());
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
