package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;

// Stand-in for a Vungle SDK class (no registry serves the Vungle SDK): called members only.
public final class AnalyticsClient {
    public static void a(Sdk.SDKError.Reason reason, String message, String placementId, String creativeId, String eventId) {
    }
}
