package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public final class InMobiSdk {
    // The SDK starts with nothing to load, so initialization completes without an error.
    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {
        listener.onInitializationComplete(null);
    }
}
