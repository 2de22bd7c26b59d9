/*
 * Forwards media-player completion to the wrapped listener. It does so by posting a
 * CompletionForwardTask through AdEvent.post rather than calling the listener directly, so the
 * listener runs when that task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class ForwardingCompletionListener implements MediaPlayerSession.CompletionListener {
    public final MediaPlayerSession.CompletionListener listener;

    public ForwardingCompletionListener(MediaPlayerSession.CompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayerSession owner, MediaPlayer mediaPlayer) {
        AdEvent.post(new CompletionForwardTask(this, owner, mediaPlayer));
    }
}
