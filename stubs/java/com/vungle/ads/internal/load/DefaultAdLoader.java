package com.vungle.ads.internal.load;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public class DefaultAdLoader extends BaseAdLoader {
}
