package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public final class v0_2 {
    public static void a(AppSetIdInfo info) {
    }
}
