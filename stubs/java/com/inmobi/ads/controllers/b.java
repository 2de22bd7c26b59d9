// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class b {
    public String last;

    public static void b(b target, AdMetaInfo info) {
        target.last = "b";
    }

    public static void a(b target, AdMetaInfo info) {
        target.last = "a";
    }
}
