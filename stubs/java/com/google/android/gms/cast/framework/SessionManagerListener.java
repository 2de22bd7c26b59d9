// Stand-in for the Cast SDK's session listener (no Google Play services here): the start and
// end of a session.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T> {

    void onSessionStarted(T session, String sessionId);

    void onSessionEnded(T session, int error);
}
