package com.ironsource.adqualitysdk.sdk.bridge;

/** Handles the requests that [RequestOptions] describe. */
public interface RequestHandler {
}
