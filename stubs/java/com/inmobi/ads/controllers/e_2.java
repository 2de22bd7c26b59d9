// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.ads.controllers;

import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;

public class e_2 {
    public String last;

    public static void p(e_2 target, Map map) {
        target.last = "p";
    }

    public static void u(e_2 target, Map map) {
        target.last = "u";
    }

    public static void t(e_2 target, InMobiAdRequestStatus status) {
        target.last = "t";
    }

    public static void o(e_2 target, InMobiAdRequestStatus status) {
        target.last = "o";
    }

    public static void k(e_2 target) {
        target.last = "k";
    }

    public static void l(e_2 target) {
        target.last = "l";
    }

    public static void m(e_2 target) {
        target.last = "m";
    }

    public static void s(a_2 controller, e_2 target, InMobiAdRequestStatus status) {
        target.last = "s";
    }
}
