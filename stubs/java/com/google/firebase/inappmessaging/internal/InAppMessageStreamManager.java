package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

// Stand-in for Firebase In-App Messaging internals (no Maven Central artifact): called members only.
public class InAppMessageStreamManager {
    public static boolean r(InAppMessageStreamManager manager, CampaignProto.ThickContent content) {
        return content != null;
    }
}
