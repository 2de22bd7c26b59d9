// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

public class b6_2 {
    public String last;

    public static void e(b6_2 target) {
        target.last = "e";
    }

    public static void d(b6_2 target) {
        target.last = "d";
    }

    public static void b(b6_2 target) {
        target.last = "b";
    }

    public static void c(b6_2 target) {
        target.last = "c";
    }

    public static void a(b6_2 target, int value) {
        target.last = "a";
    }

    public static void a(b6_2 target, cb view, android.content.Context context) {
        target.last = "a view";
    }
}
