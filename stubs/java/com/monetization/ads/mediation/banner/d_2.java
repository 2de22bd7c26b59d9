// Stand-in for an obfuscated class of Yandex Mobile Ads' banner mediation (no registry serves it):
// hands a loaded banner view to its listener (a_2).
package com.monetization.ads.mediation.banner;

import android.view.View;

public class d_2 {

    public interface a_2 {
        void a(View view);
    }

    public static void b(d_2 adapter, View view, a_2 listener) {
        listener.a(view);
    }
}
