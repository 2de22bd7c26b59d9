/*
 * Posts the SDK's tracking requests. execute reads the timeout and queues a send through AdEvent,
 * and send builds the body from the RequestCallback, adds the route and the app's package, and
 * appends appKey and token to the callback's url. The reply, or an I/O or JSON error turned into a
 * ReportItem, goes back to the callback, whose onFailure queues a PendingRequest. That
 * PendingRequest later dispatches through TrackingClient again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends the SDK's requests to its server on the SDK's thread: a JSON body posted to a URL, the
 * app's key and token as parameters; the reply goes to the request's listener.
 */
public final class RequestExecutor {

    /**
     * Timeout in milliseconds used when the configuration has no "timeout"; it applies separately
     * to connecting and to each read.
     */
    private static final int DEFAULT_TIMEOUT = 10000;

    /** A request that waits to be sent: the server's configuration isn't there yet, or it failed. */
    public static final class PendingRequest implements Runnable {
        public final TrackingClient client;
        public final AdRequestData request;
        public final KeyCallback callback;

        public PendingRequest(TrackingClient client, AdRequestData request, KeyCallback callback) {
            this.client = client;
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Sends the stored request again through TrackingClient.dispatchTracking, with the
            // same KeyCallback it was created with.
            TrackingClient.dispatchTracking(client, request, callback);
        }
    }

    private final Context context;
    private final String appKey;
    private final String token;

    public RequestExecutor(Context context, String appKey, String token) {
        this.context = context;
        this.appKey = appKey;
        this.token = token;
    }

    /** Sends the callback's request; the configuration may set the time a request may take ("timeout", ms). */
    public void execute(String route, SdkConfig config, RequestCallback callback) {
        // Read on the caller's thread before the work is queued, so the value used is the one in
        // the configuration at call time.
        int timeout = config.getJson().optInt("timeout", DEFAULT_TIMEOUT);
        AdEvent.execute(new SafeRunnable() {
            @Override
            public void doWork() {
                send(route, callback, timeout);
            }
        });
    }

    private void send(String route, RequestCallback callback, int timeout) {
        try {
            JSONObject body = callback.toJson();
            // The route and the app's package are added to the callback's name and value fields,
            // so the body carries four fields.
            body.put("route", route);
            body.put("package", context.getPackageName());
            // The keys are appended to the callback's own url, not to the host from settings that
            // buildUrl uses.
            callback.onResponse(post(withKeys(callback.url), body, timeout));
        } catch (IOException | JSONException e) {
            // Network and JSON errors become a ReportItem with no body and code 0, then go through
            // onFailure, so they are queued for a retry just like failures the server reports.
            callback.onFailure(new ReportItem(null, 0, e.getMessage(), System.currentTimeMillis()), e.toString());
        }
    }

    /** Where the server shows what was tracked under the route. */
    public String buildUrl(String endpoint) {
        String host = SdkInitNotifier.getSettings(SdkInitNotifier.getInstance()).getHost();
        return withKeys(host + "/" + endpoint);
    }

    private String withKeys(String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // A null or empty appKey or token is left out, so with both empty the url is returned
        // without any added query parameters.
        if (!TextUtils.isEmpty(appKey)) {
            builder.appendQueryParameter("appKey", appKey);
        }
        if (!TextUtils.isEmpty(token)) {
            builder.appendQueryParameter("token", token);
        }
        return builder.build().toString();
    }

    /** Posts the JSON body and gives the reply: its body, status code and status text. */
    static ReportItem post(String url, JSONObject body, int timeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The same value sets both timeouts. A configured 0 means no limit at all, and a
            // negative value makes these setters throw IllegalArgumentException.
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // For codes of 400 or more, HttpURLConnection.getInputStream throws, so those replies
            // are read from the error stream.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            // getErrorStream can return null when the reply has no body, and that case becomes an
            // empty reply.
            String reply = in != null ? read(in) : "";
            // For error codes the body also serves as the status message, so onFailure logs the
            // server's own text; codes below 400 use the status line's text.
            return new ReportItem(reply, code, code < 400 ? connection.getResponseMessage() : reply,
                    System.currentTimeMillis());
        } finally {
            // Runs even when writing or reading throws; the IOException still reaches send.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Stops at the end of the stream, when read returns -1. A return of 0 could only come
            // from an empty buffer, which this 4096-byte buffer never is.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded as UTF-8 only after all of them are collected, so a multibyte
            // character split across two reads stays whole.
            return out.toString("UTF-8");
        }
    }
}
