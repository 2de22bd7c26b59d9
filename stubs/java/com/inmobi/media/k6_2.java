// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

public class k6_2 {
    public String last;

    public static void a(k6_2 target) {
        target.last = "a";
    }

    public static void c(k6_2 target) {
        target.last = "c";
    }

    public static void b(k6_2 target) {
        target.last = "b";
    }
}
