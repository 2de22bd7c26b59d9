// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.ads.controllers;

import com.inmobi.media.cb;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class a_2 {
    public String last;

    public static void b(a_2 target, cb payload) {
        target.last = "b";
    }

    public static void c(a_2 target, cb payload) {
        target.last = "c";
    }

    public static void d(a_2 target) {
        target.last = "d";
    }

    public static void a(a_2 target, Function0 action, Function1 callback) {
        target.last = "a";
    }
}
