// Stand-in for Fyber Marketplace's UnitDisplayType (no registry serves the Inneractive SDK): how a unit is displayed.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    BANNER, DEFAULT, INTERSTITIAL, LANDSCAPE, MRECT, REWARDED, SQUARE, VERTICAL
}
