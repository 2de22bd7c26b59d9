package com.yandex.mobile.ads.impl;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public final class oe {
    public static class a_2 {
        public static void f(a_2 target, long value) {
        }
    }
}
