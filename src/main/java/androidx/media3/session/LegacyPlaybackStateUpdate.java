/*
 * Runnable that pushes a player's playback state to a session handle, and for mode 0 also the
 * player's timeline, so that state and timeline go out together.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.session.legacy.PlaybackStateCompat;

public final class LegacyPlaybackStateUpdate implements Runnable {
    public final int mode;
    public final r4_2 sessionHandle;
    public final a6_2 player;

    @Override // java.lang.Runnable
    public final void run() {
        r4_2 sessionHandle = this.sessionHandle;
        a6_2 controllerPlayer = this.player;
        switch (this.mode) {
            case 0:
                PlaybackStateCompat playbackState = controllerPlayer.a();
                sessionHandle.f.setPlaybackState(playbackState);
                // The playback state is set first; without COMMAND_GET_TIMELINE the timeline
                // sent is Timeline.EMPTY.
                sessionHandle.d.D(controllerPlayer.getAvailableCommands().contains(Player.COMMAND_GET_TIMELINE) ? controllerPlayer.getCurrentTimeline() : Timeline.EMPTY);
                return;
            // Any other mode updates only the playback state.
            default:
                sessionHandle.f.setPlaybackState(controllerPlayer.a());
                return;
        }
    }

    /**
     * Fields are set as given; nothing here posts to another thread or checks which thread run is
     * on.
     */
    public LegacyPlaybackStateUpdate(r4_2 sessionHandle, a6_2 player, int mode) {
        this.mode = mode;
        this.sessionHandle = sessionHandle;
        this.player = player;
    }
}
