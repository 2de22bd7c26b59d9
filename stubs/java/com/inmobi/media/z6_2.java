package com.inmobi.media;

import android.content.Context;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public class z6_2 {
    public static void a(z6_2 host, Context context, String logUrl, r6_2 data) {
    }
}
