package com.inmobi.media;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public class m1_2 {
    public static void a(m1_2 host, cb payload, int value) {
    }
}
