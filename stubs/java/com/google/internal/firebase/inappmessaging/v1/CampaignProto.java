package com.google.internal.firebase.inappmessaging.v1;

// Stand-in for Firebase In-App Messaging protos (no Maven Central artifact): called members only.
public final class CampaignProto {
    public static class ThickContent {
    }
}
