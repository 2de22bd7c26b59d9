// Stand-in for the Cast SDK's entry point (the Cast service runs in Google Play services, which no
// JVM test or run here has): one context per process holding the session manager.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {

    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager();

    public static synchronized CastContext getSharedInstance(Context context) {
        // Context is ignored; the real call reads the app's cast options from its manifest.
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
