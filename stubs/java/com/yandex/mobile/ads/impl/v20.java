package com.yandex.mobile.ads.impl;

import kotlin.jvm.functions.Function0;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public final class v20 {
    // Runs the callback; the value is the delay the SDK waited for.
    public static void b(long value, Function0<?> callback) {
        callback.invoke();
    }
}
