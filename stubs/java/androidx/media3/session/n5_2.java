package androidx.media3.session;

// Stand-in for media3-session's MediaSessionStub.MediaItemPlayerTask.
public interface n5_2 {
    void a(a6_2 player, MediaSession.ControllerInfo controller, java.util.List mediaItems);
}
