/*
 * Each constant carries a fixed int from 0 to 4, returned by getValue, which does not depend on
 * declaration order.
 */
package com.ironsource.adqualitysdk.sdk;

/** The kinds of ad the SDK tells apart, with the number each is reported as. */
public enum ISAdQualityAdType {
    UNKNOWN(0),
    INTERSTITIAL(1),
    VIDEO(2),
    REWARDED_VIDEO(3),
    REWARDED(4);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
