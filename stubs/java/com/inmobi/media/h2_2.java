package com.inmobi.media;

import android.os.Handler;
import android.webkit.WebView;

import java.util.Map;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public class h2_2 {
    public static void a(String url, Map<?, ?> headers, boolean flag, d5_2 request, w1_2 listener) {
    }

    public static void a(d5_2 request, String url, boolean flag, w1_2 listener) {
    }

    public static void b(d5_2 request, String url, boolean flag, w1_2 listener) {
    }

    public static class b {
        public static void a(f2_2 request, b owner, Handler handler) {
        }

        public static class a {
            public static void a(a client, f2_2 request, Handler handler, b owner, WebView webView) {
            }
        }
    }
}
