/*
 * Reads the device's Android ID through the context's content resolver.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.provider.Settings;

/** Facts of the device the app runs on. */
public final class ContextInfo {

    private ContextInfo() {
    }

    /** The device's id for this app (Android's ANDROID_ID), or "" when it has none. */
    public static String getIdentifier(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // getString yields null when the setting is absent, and the fallback spares callers a null
        // check.
        return id != null ? id : "";
    }
}
