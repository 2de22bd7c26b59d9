package com.yandex.mobile.ads.impl;

import android.content.Context;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public class mv0 {
    public static class a_2 {
    }

    public static void b(Context context, un0 data, a_2 entry, mv0 host) {
    }
}
