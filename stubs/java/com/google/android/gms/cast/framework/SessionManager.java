// Stand-in for the Cast SDK's session manager (no Google Play services here): one session at a
// time with the one receiver the stand-in has; its listeners hear the session start and end.
package com.google.android.gms.cast.framework;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession session;

    /**
     * The class is ignored; the real manager filters listeners by it.
     */
    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> type) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> type) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return session;
    }

    public void startSession(Intent intent) {
        if (session == null) {
            session = new CastSession();
            for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
                // Only started is reported; the real manager also sends onSessionStarting first.
                listener.onSessionStarted(session, "stand-in-session");
            }
        }
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession ended = session;
        if (ended != null) {
            session = null;
            ended.end();
            for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
                listener.onSessionEnded(ended, 0);
            }
        }
    }
}
