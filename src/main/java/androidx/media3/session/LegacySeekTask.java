/*
 * Seek request run for a controller that either jumps to a media item's default position or seeks
 * within the current item.
 */
package androidx.media3.session;

public final class LegacySeekTask implements q4_2 {
    public final int mode;
    public final r4_2 sessionHandle;
    public final long position;

    @Override // androidx.media3.session.q4_2
    public final void c(MediaSession.ControllerInfo controllerInfo) {
        // Mode 0 narrows position to int and uses it as a media item index; any other mode seeks
        // to position in milliseconds.
        switch (this.mode) {
            case 0:
                // Example: position 3 selects item 3, while position 4294967297 narrows to 1
                // because the upper bits are dropped.
                this.sessionHandle.b.s.seekToDefaultPosition((int) this.position);
                return;
            default:
                this.sessionHandle.b.s.seekTo(this.position);
                return;
        }
    }

    public LegacySeekTask(r4_2 sessionHandle, long position, int mode) {
        this.mode = mode;
        this.sessionHandle = sessionHandle;
        this.position = position;
    }
}
