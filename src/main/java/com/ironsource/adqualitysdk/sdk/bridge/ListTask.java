package com.ironsource.adqualitysdk.sdk.bridge;

/** A session's watch for activities that stay resumed, limited to a list of activity classes. */
public interface ListTask extends ActivityReadyCallback {
}
