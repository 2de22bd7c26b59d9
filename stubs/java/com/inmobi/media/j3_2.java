// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

public class j3_2 {
    public String last;

    public static boolean a(j3_2 target) {
        target.last = "a";
        return true;
    }
}
