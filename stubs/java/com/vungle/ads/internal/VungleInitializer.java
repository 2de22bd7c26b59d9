package com.vungle.ads.internal;

import android.content.Context;

import com.vungle.ads.InitializationListener;

import kotlin.Lazy;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public class VungleInitializer {
    // The SDK starts with nothing to load, so initialization succeeds.
    public static void a(Context context, String appId, VungleInitializer initializer, InitializationListener listener, Lazy<?> dependencies) {
        listener.onSuccess();
    }
}
