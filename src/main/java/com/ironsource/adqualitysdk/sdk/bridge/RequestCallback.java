/*
 * Handles one tracking request's outcome. toJson builds the name and value body the executor
 * posts, and onResponse treats any non-2xx code as a failure and passes the reply's "key" to the
 * KeyCallback. onFailure logs the error and queues a PendingRequest on the ActivityTracker so the
 * request can be sent again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A tracked request on its way: where it goes and what it carries. The server's reply gives the
 * key handed to the request's callback; a request that fails waits with the tracker to go again.
 */
public final class RequestCallback implements ResultListener {

    public final TrackingClient client;
    public final String url;
    public final AdRequestData request;
    public final String route;
    public final KeyCallback callback;

    public RequestCallback(TrackingClient client, String url, AdRequestData request, String route, KeyCallback callback) {
        this.client = client;
        this.url = url;
        this.request = request;
        this.route = route;
        this.callback = callback;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", request.getName()).put("value", request.getValue());
    }

    @Override
    public void onResponse(ReportItem item) {
        int code = item.getMeta().getCode();
        // For example, 204 counts as success, while 302 or 500 goes to onFailure with the reply's
        // status message.
        if (code < 200 || code > 299) {
            onFailure(item, item.getMeta().getMessage());
            return;
        }
        try {
            String key = item.toJsonObject().optString("key", null);
            // Nothing is called when callback is null or the reply has no "key". A successful
            // reply without a key is not queued again either.
            if (callback != null && key != null) {
                callback.onKeyReceived(key);
            }
        } catch (JSONException e) {
            // A reply body that isn't valid JSON is handled like a failed request and queued
            // again.
            onFailure(item, e.getMessage());
        }
    }

    @Override
    public void onFailure(ReportItem item, String message) {
        DeveloperLog.logError("ISAdQualityTracking", "Request " + request.getName() + " failed: " + message);
        ActivityTracker tracker = SdkInitNotifier.getActivityTracker(SdkInitNotifier.getInstance());
        // When no tracker is available, the failure is only logged and the request is dropped.
        if (tracker != null) {
            tracker.addPendingRequest(new RequestExecutor.PendingRequest(client, request, callback));
        }
    }
}
