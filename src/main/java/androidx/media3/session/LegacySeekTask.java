package androidx.media3.session;

public final class LegacySeekTask implements q4_2 {
    public final int mode;
    public final r4_2 sessionHandle;
    public final long position;

    @Override // androidx.media3.session.q4_2
    public final void c(MediaSession.ControllerInfo controllerInfo) {
        int i = this.mode;
        long j = this.position;
        r4_2 sessionHandle = this.sessionHandle;
        // Mode 0 narrows position to int and uses it as a media item index; any other mode seeks
        // to position in milliseconds.
        switch (i) {
            case 0:
                sessionHandle.b.s.seekToDefaultPosition((int) j);
                return;
            default:
                sessionHandle.b.s.seekTo(j);
                return;
        }
    }

    public LegacySeekTask(r4_2 sessionHandle, long position, int mode) {
        this.mode = mode;
        this.sessionHandle = sessionHandle;
        this.position = position;
    }
}
