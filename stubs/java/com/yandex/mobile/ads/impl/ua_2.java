package com.yandex.mobile.ads.impl;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public class ua_2 {
    public static class a_2 {
    }
}
