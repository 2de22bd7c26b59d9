// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class d_2 {
    public String last;

    public static void z(d_2 target) {
        target.last = "z";
    }

    public static void C(d_2 target) {
        target.last = "C";
    }

    public static void A(d_2 target) {
        target.last = "A";
    }

    public static void D(d_2 target, AdMetaInfo info) {
        target.last = "D";
    }

    public static void B(d_2 target, AdMetaInfo info) {
        target.last = "B";
    }
}
