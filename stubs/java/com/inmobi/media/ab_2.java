// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only; each call records its step in last.
package com.inmobi.media;

public class ab_2 {
    public String last;

    public static void c(ab_2 target) {
        target.last = "c";
    }

    public static void b(ab_2 target) {
        target.last = "b";
    }

    public static void a(ab_2 target, u6 request, org.json.JSONObject response) {
        target.last = "a";
    }
}
