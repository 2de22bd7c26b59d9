// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

public class pc {
    public String last;

    public static void a(pc target, byte flag) {
        target.last = "a";
    }
}
