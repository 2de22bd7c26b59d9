package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public final class kd {
    public static void b(e_2 host, AdConfig config, ld data, d5_2 request) {
    }
}
