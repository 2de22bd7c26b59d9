package com.google.internal.firebase.inappmessaging.v1.sdkserving;

// Stand-in for Firebase In-App Messaging protos (no Maven Central artifact): called members only.
public class FetchEligibleCampaignsResponse {
    /**
     * A public field here, where a generated protobuf message keeps its fields private behind
     * getters.
     */
    public long expirationEpochTimestampMillis;
}
