// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

public class d6 {
    public String last;

    public static void b(d6 target) {
        target.last = "b";
    }

    public static void c(d6 target) {
        target.last = "c";
    }

    public static void a(d6 target) {
        target.last = "a";
    }

    public static void b(d6 target, String name) {
        target.last = "b";
    }

    public static void c(d6 target, String name) {
        target.last = "c";
    }

    public static void a(d6 target, String name) {
        target.last = "a";
    }

    public static void d(d6 target, String first, String second) {
        target.last = "d";
    }

    public static void c(d6 target, String first, String second) {
        target.last = "c";
    }

    public static void a(d6 target, String first, String second) {
        target.last = "a";
    }

    public static void b(d6 target, String first, String second) {
        target.last = "b";
    }

    public static void e(d6 target, String first, String second) {
        target.last = "e";
    }

    public static void a(d6 target, boolean flag, String text) {
        target.last = "a";
    }

    public static void b(d6 target, boolean flag, String text) {
        target.last = "b";
    }

    public static void a(d6 target, int value) {
        target.last = "a";
    }
}
