/*
 * Wraps the shared Cast SessionManager for one Activity. create registers the instance as a
 * session listener. loadMediaAndPlay either loads media into the running session or stores it and
 * starts a session, and onSessionStarted then plays what was stored. Session start and end are
 * passed on to an optional OnConnectChangeListener, and release unregisters what the constructor
 * registered with the shared instance.
 */
package lantevik.online.live.cast;

import android.app.Activity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * A screen's link to the Cast service: plays media on the Cast device and tells the screen when
 * the session starts and ends.
 */
public class Casty implements SessionManagerListener<CastSession> {

    public interface OnConnectChangeListener {
        void onConnected();

        void onDisconnected();
    }

    private final SessionManager sessionManager;
    private OnConnectChangeListener onConnectChangeListener;
    /**
     * Media waiting for a session to start; null when nothing is waiting.
     */
    private MediaInfo pendingMedia;

    private Casty(Activity activity) {
        sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
        sessionManager.addSessionManagerListener(this, CastSession.class);
    }

    public static Casty create(Activity activity) {
        return new Casty(activity);
    }

    public void setOnConnectChangeListener(OnConnectChangeListener onConnectChangeListener) {
        this.onConnectChangeListener = onConnectChangeListener;
    }

    /**
     * True only with a current session that reports itself connected; a session still connecting
     * counts as not connected.
     */
    public boolean isConnected() {
        CastSession session = sessionManager.getCurrentCastSession();
        return session != null && session.isConnected();
    }

    /**
     * Plays the stream on the Cast device, starting a session first when there is none.
     */
    public void loadMediaAndPlay(String url, String contentType) {
        // The media is stored before the check, so a second call before the session starts
        // replaces the first stream and only the last request plays.
        pendingMedia = new MediaInfo.Builder(url).setContentType(contentType).build();
        if (isConnected()) {
            playPendingMedia(sessionManager.getCurrentCastSession());
        } else {
            sessionManager.startSession(null);
        }
    }

    public void endSession() {
        sessionManager.endCurrentSession(true);
    }

    public void release() {
        sessionManager.removeSessionManagerListener(this, CastSession.class);
    }

    private void playPendingMedia(CastSession session) {
        if (pendingMedia != null) {
            // Cleared after loading so a later onSessionStarted will not load the same media
            // again.
            session.getRemoteMediaClient().load(pendingMedia);
            pendingMedia = null;
        }
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        // Stored media plays before the listener is told of the connection.
        playPendingMedia(session);
        if (onConnectChangeListener != null) {
            onConnectChangeListener.onConnected();
        }
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        if (onConnectChangeListener != null) {
            onConnectChangeListener.onDisconnected();
        }
    }
}
