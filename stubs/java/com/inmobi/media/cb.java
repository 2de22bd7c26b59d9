package com.inmobi.media;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public class cb {
    public int layouts;

    public static void b(cb view) {
        view.layouts++;
    }
}
