package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inject.Provider;

// Stand-in for Firebase In-App Messaging internals (no Maven Central artifact): called members only.
public class ProxyAnalyticsConnector {
    public static void a(ProxyAnalyticsConnector connector, Provider<?> provider) {
    }
}
