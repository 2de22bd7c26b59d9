package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

// Stand-in for Firebase In-App Messaging internals (no Maven Central artifact): called members only.
public class CampaignCacheClient {
    // A cached answer counts while it has not expired.
    public static boolean c(CampaignCacheClient client, FetchEligibleCampaignsResponse response) {
        return response.expirationEpochTimestampMillis > System.currentTimeMillis();
    }
}
