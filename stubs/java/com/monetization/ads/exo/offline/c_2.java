package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.sg1;

// Stand-in for Yandex's bundled ExoPlayer copy (com.monetization.ads.exo; not served): called
// members only.
public class c_2 {
    public static void b(c_2 manager, sg1 source, int state) {
    }
}
