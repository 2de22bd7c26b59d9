// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

public class l0_2$c {
    public String last;

    public static void a(l0_2 target, byte flag) {
        target.last = "a";
    }
}
