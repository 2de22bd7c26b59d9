package com.yandex.mobile.ads.impl;

import android.content.Context;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public class dk1 {
    public static void b(dk1 host, Context context, ph data, zo extra) {
    }
}
