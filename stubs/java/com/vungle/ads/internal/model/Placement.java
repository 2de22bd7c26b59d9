package com.vungle.ads.internal.model;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public class Placement {
}
