// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

public class u7_2 {
    public String last;

    public static void e(u7_2 target) {
        target.last = "e";
    }

    public static void d(u7_2 target) {
        target.last = "d";
    }

    public static void a(u7_2 target) {
        target.last = "a";
    }

    public static void b(u7_2 target) {
        target.last = "b";
    }
}
