package androidx.media3.session;

// Stand-in for media3-session's MediaSessionImpl.MediaPlayPauseKeyHandler: a is the pending
// play/pause task, b the session it belongs to.
public final class y3_2 {
    public Object a;
    public final c4 b;

    public y3_2(c4 session) {
        this.b = session;
    }
}
