package com.monetization.ads.exo.drm;

// Stand-in for Yandex's bundled ExoPlayer copy (com.monetization.ads.exo; not served): called
// members only.
public class f_2 {
    public static class a_2 {
        public static void e(a_2 dispatcher, f_2 listener, int state) {
        }

        public static void d(a_2 dispatcher, f_2 listener, Exception error) {
        }
    }
}
