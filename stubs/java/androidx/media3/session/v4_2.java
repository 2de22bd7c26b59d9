package androidx.media3.session;

// Stand-in for media3-session's MediaSessionServiceLegacyStub: c is the session it serves.
public final class v4_2 {
    public final c4 c;

    public v4_2(c4 session) {
        this.c = session;
    }
}
