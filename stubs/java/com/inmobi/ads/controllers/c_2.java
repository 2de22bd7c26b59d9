// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class c_2 {
    public String last;

    public static void A(c_2 target, AdMetaInfo info) {
        target.last = "A";
    }

    public static void z(c_2 target, AdMetaInfo info) {
        target.last = "z";
    }

    public static void B(c_2 target, int value) {
        target.last = "B";
    }
}
