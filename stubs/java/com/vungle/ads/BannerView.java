package com.vungle.ads;

import android.view.View;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public class BannerView {
    public static void a(BannerView banner, View view) {
    }
}
