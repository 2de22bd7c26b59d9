// Stand-in for InMobi's audio ad (no registry serves the InMobi SDK): load() asks for an ad, and
// none is ever served here, as no ad content is.
package com.inmobi.ads;

public class InMobiAudio {

    public void load() {
    }
}
