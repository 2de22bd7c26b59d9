package com.yandex.mobile.ads.impl;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public class ox0 {
    public static class a_2 {
        public static class a_3 {
            public static void b(ox0 host, a_3 inner, ed0 data, a_2 outer) {
            }
        }
    }
}
