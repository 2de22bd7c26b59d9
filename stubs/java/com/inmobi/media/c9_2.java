// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class c9_2 {
    public String last;

    public static void E(c9_2 target) {
        target.last = "E";
    }

    public static void D(c9_2 target) {
        target.last = "D";
    }

    public static void B(c9_2 target) {
        target.last = "B";
    }

    public static void C(c9_2 target, AdMetaInfo info) {
        target.last = "C";
    }

    public static void z(c9_2 target, AdMetaInfo info) {
        target.last = "z";
    }
}
