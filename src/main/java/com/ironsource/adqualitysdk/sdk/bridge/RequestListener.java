package com.ironsource.adqualitysdk.sdk.bridge;

/** Hears of the requests that [RequestOptions] describe. */
public interface RequestListener {
}
