package com.yandex.android.beacon;

import android.net.Uri;

import java.util.Map;

import org.json.JSONObject;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public class SendBeaconWorkerImpl {
    public static void a(SendBeaconWorkerImpl worker, Uri url, Map<?, ?> headers, JSONObject payload, boolean persistent) {
    }
}
