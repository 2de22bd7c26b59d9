package androidx.media3.session;

// Stand-in for media3-session's MediaSessionStub player task with resolved items.
public interface o5 {
    void b(a6_2 player, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition);
}
