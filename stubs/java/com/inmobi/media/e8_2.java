// Stand-in for an InMobi SDK class (obfuscated name; no registry serves the InMobi SDK): called
// members only.
package com.inmobi.media;

public class e8_2 {

    public static class a_2 {
        public String last;
    }
}
