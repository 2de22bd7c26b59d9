package com.inmobi.media;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public class m1_2 {
    public String last;

    public static void f(m1_2 target) {
        target.last = "f";
    }

    public static void g(m1_2 target) {
        target.last = "g";
    }

    public static void c(m1_2 target) {
        target.last = "c";
    }

    public static void e(m1_2 target) {
        target.last = "e";
    }

    public static void d(m1_2 target) {
        target.last = "d";
    }
    public static void a(m1_2 host, cb payload, int value) {
    }
}
