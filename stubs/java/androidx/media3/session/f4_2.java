package androidx.media3.session;

import androidx.media3.common.util.Util;

// Stand-in for a media3-session legacy-stub task on the session's player; kind 6 toggles
// play/pause.
public final class f4_2 implements q4_2 {
    public final r4_2 b;
    public final int c;

    public f4_2(r4_2 legacyStub, int kind) {
        this.b = legacyStub;
        this.c = kind;
    }

    @Override
    public void c(MediaSession.ControllerInfo controller) {
        Util.handlePlayPauseButtonAction(b.b.s);
    }
}
