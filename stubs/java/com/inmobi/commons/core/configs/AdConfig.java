package com.inmobi.commons.core.configs;

// Stand-in for an InMobi SDK class (no registry serves the InMobi SDK): called members only.
public class AdConfig {
}
