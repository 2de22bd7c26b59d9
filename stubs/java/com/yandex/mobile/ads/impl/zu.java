package com.yandex.mobile.ads.impl;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public final class zu {
    public static void V(ua_2.a_2 listener, long value, ua_2 source) {
    }
}
