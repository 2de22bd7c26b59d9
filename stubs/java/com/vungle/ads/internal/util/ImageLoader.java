package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
// Nothing is fetched: the ads load with no content.
public class ImageLoader {
    public static void a(String url, ImageLoader loader, Function1 onLoaded) {
    }
}
