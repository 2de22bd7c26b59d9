/*
 * Registers itself as the player's completion listener in its constructor and forwards each
 * completion to its CompletionListener. It passes itself along so the listener can tell which
 * session fired.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/** Follows a media player an ad plays in and tells its listener when playback completes. */
public final class MediaPlayerSession implements MediaPlayer.OnCompletionListener {

    /** Gets the session and the player whose playback completed. */
    public interface CompletionListener {
        void onCompletion(MediaPlayerSession owner, MediaPlayer mediaPlayer);
    }

    private final CompletionListener listener;

    public MediaPlayerSession(MediaPlayer player, CompletionListener listener) {
        this.listener = listener;
        // MediaPlayer keeps a single completion listener, so this replaces any listener the player
        // already had.
        player.setOnCompletionListener(this);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        listener.onCompletion(this, mediaPlayer);
    }
}
