/*
 * Immutable holder of the state a controller sees: player info, session and player commands,
 * custom layout, extras and an optional error.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

/**
 * Snapshot of player info, commands, custom layout, extras and error.
 */
public final class LegacyControllerInfo {
    public final w5_2 playerInfo;
    public final SessionCommands sessionCommands;
    public final Player.Commands playerCommands;
    /**
     * Raw ImmutableList whose element type is not checked here.
     */
    public final ImmutableList customLayout;
    public final Bundle extras;
    /**
     * Null means no error, and the no-argument constructor always leaves it null.
     */
    public final SessionError sessionError;

    /**
     * Default state: empty commands and custom layout, no error, and the base info with its timeline
     * replaced by c6_2.c.
     */
    public LegacyControllerInfo() {
        this.playerInfo = new w5_2(new PlayerInfo.Builder(w5_2.F.a).setTimeline(c6_2.c).build());
        this.sessionCommands = SessionCommands.EMPTY;
        this.playerCommands = Player.Commands.EMPTY;
        this.customLayout = ImmutableList.of();
        this.extras = Bundle.EMPTY;
        this.sessionError = null;
    }

    /**
     * Arguments are stored by reference, so the list and bundle are not copied here.
     */
    public LegacyControllerInfo(w5_2 playerInfo, SessionCommands sessionCommands, Player.Commands playerCommands, ImmutableList customLayout, Bundle extras, SessionError sessionError) {
        this.playerInfo = playerInfo;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.customLayout = customLayout;
        // A null extras becomes Bundle.EMPTY, so extras is never null; the other arguments are
        // stored unchecked.
        this.extras = extras == null ? Bundle.EMPTY : extras;
        this.sessionError = sessionError;
    }
}
