// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only: event-parameter hand-off, which sends nothing here.
package com.inmobi.media;

import java.util.HashMap;

public class qc {

    public static void a(HashMap params) {
    }

    public static void b(HashMap params) {
    }
}
