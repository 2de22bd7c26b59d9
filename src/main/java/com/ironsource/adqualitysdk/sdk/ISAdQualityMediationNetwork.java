/*
 * A plain enum with no numeric codes, unlike ISAdQualityAdType.
 */
package com.ironsource.adqualitysdk.sdk;

/** The mediation platform that served an ad whose revenue the app reports. */
public enum ISAdQualityMediationNetwork {
    ADMOB,
    DT_FAIR_BID,
    HELIUM,
    LEVEL_PLAY,
    MAX,
    UNITY,
    SELF_MEDIATED,
    OTHER
}
