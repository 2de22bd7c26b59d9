package com.inmobi.media;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public class e9 {
    public static void a(f9_2 listener, boolean flag, e9 source, h9_2 data) {
    }
}
