package androidx.media3.session;

// Stand-in for media3-session's MediaSessionStub.SessionTask.
public interface p5_2 {
    com.google.common.util.concurrent.ListenableFuture d(c4 session, MediaSession.ControllerInfo controller, int sequenceNumber);
}
