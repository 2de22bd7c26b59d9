// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.ads.controllers;

public class a_2$f {
    public String last;

    public static void a(a_2 target) {
        target.last = "a";
    }

    public static void b(a_2 target) {
        target.last = "b";
    }
}
