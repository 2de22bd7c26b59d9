package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.session.legacy.PlaybackStateCompat;

import com.google.common.collect.ImmutableList;

// Stand-in for media3-session's PlayerWrapper: the session's player. Player calls go to the
// wrapped player; the legacy state and the bundled info come from media3's own PlayerWrapper.
public class a6_2 extends ForwardingPlayer {
    public a6_2(Player player) {
        super(player);
    }

    private PlayerWrapper wrapper() {
        return new PlayerWrapper(getWrappedPlayer(), false, ImmutableList.of(), SessionCommands.EMPTY,
                new Player.Commands.Builder().addAllCommands().build(), Bundle.EMPTY);
    }

    /**
     * Uses an empty layout and no session commands; media3 uses the session's.
     */
    public PlaybackStateCompat a() {
        return wrapper().createPlaybackStateCompat();
    }

    public w5_2 b() {
        return new w5_2(wrapper().createPlayerInfoForBundling());
    }
}
