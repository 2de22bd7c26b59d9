package androidx.media3.session;

// Stand-in for media3-session's SessionPositionInfo (package-private there), holding the real one
// in a; c is its event time in milliseconds.
public final class f6 {
    public final SessionPositionInfo a;
    public final long c;

    public f6(SessionPositionInfo sessionPositionInfo) {
        this.a = sessionPositionInfo;
        this.c = sessionPositionInfo.eventTimeMs;
    }
}
