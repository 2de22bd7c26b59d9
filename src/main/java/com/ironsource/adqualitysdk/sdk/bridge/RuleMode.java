/*
 * Fixed set of four match modes, with UNKNOWN as a separate constant.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** How a [RuleConfig] matches a value against its list. */
public enum RuleMode {
    CONTAINS,
    BELOW,
    RANGE,
    UNKNOWN
}
