package com.yandex.mobile.ads.impl;

import android.widget.ImageView;

import com.yandex.div.core.images.DivImageDownloadCallback;

import kotlin.jvm.internal.Ref;

// Stand-in for a Yandex Mobile Ads / Div SDK class (no registry serves it): called members only.
public class xx {
    public static void e(Ref.ObjectRef<?> ref, xx host, String url, DivImageDownloadCallback callback) {
    }

    public static void f(Ref.ObjectRef<?> ref, xx host, String url, ImageView imageView) {
    }
}
