/*
 * Carries one PlaybackParameters value and delivers it either as a ListenerSet event to a
 * Player.Listener or as a consumer action on an a6_2.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * Listener event and consumer in one object; both forward the stored parameters, to a
 * Player.Listener or to an a6_2.
 */
public final class PlaybackParametersChange implements ListenerSet.Event, Consumer {
    public final int type;
    public final PlaybackParameters parameters;

    /**
     * The argument is cast to a6_2, so passing any other type throws ClassCastException.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        ((a6_2) obj).setPlaybackParameters(this.parameters);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The cast means invoke works only in a ListenerSet of Player.Listener objects.
        Player.Listener listener = (Player.Listener) obj;
        // Both branches make the same call, so type does not change what listeners receive.
        switch (this.type) {
            case 0:
                listener.onPlaybackParametersChanged(this.parameters);
                return;
            default:
                listener.onPlaybackParametersChanged(this.parameters);
                return;
        }
    }

    public PlaybackParametersChange(PlaybackParameters playbackParameters, int type) {
        this.type = type;
        this.parameters = playbackParameters;
    }
}
