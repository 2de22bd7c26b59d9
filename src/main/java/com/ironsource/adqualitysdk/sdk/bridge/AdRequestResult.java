/*
 * Holds what a started session gives its script sessions: context, app id, device id, SDK version,
 * tracking state and the Session that reports to the server. AdController.buildRequestResult
 * builds it, passing itself as the Session, and items holds the results cached for this start
 * until a CacheClearAction empties them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What a started SDK gives its script sessions: the app and device it runs for, the tracking
 * state, and the session that reports to the server.
 */
public final class AdRequestResult {

    /** The server side of the script sessions: what they report, by lifecycle step. */
    public interface Session {
        void handle(JsonCall call);

        void setConfigData(JSONObject data);

        void preload(JSONObject data);

        void start(JSONObject data);

        void resume(JSONObject data);

        void pause(JSONObject data);

        void stop(JSONObject data);

        void click(JSONObject data);

        void touch(JSONObject data);

        void track(JSONObject data);

        void dispatch(String action, JSONObject data);
    }

    private final Context context;
    private final String appId;
    private final String deviceId;
    private final String sdkVersion;
    private final TrackingInfo trackingInfo;
    private final Session session;
    /**
     * Shared with callers of items, who read and fill the same list.
     */
    private final List<Object> items = new ArrayList<>();

    public AdRequestResult(Context context, String appId, String deviceId, String sdkVersion,
                           TrackingInfo trackingInfo, Session session) {
        this.context = context;
        this.appId = appId;
        this.deviceId = deviceId;
        this.sdkVersion = sdkVersion;
        this.trackingInfo = trackingInfo;
        this.session = session;
    }

    /** The results cached for this start, cleared when the cache is. */
    public static List<Object> items(AdRequestResult result) {
        return result.items;
    }

    public Context getContext() {
        return context;
    }

    public String getPackageName() {
        // Read from the context at each call, so the context must not be null.
        return context.getPackageName();
    }

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    public Session getSession() {
        return session;
    }
}
