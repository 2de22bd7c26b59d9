package androidx.media3.session;

// Stand-in for media3-session's MediaSessionLegacyStub.SessionTask.
public interface q4_2 {
    void c(MediaSession.ControllerInfo controller);
}
