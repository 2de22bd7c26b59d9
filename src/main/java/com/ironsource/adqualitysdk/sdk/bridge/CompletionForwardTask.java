/*
 * Defers a playback completion as a SafeRunnable, calling the wrapped listener with the session
 * and player captured at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/** Hands a session's completed playback on to the listener that [ForwardingCompletionListener] wraps. */
public final class CompletionForwardTask extends SafeRunnable {
    public final ForwardingCompletionListener owner;
    public final MediaPlayerSession session;
    public final MediaPlayer player;

    public CompletionForwardTask(ForwardingCompletionListener owner, MediaPlayerSession session, MediaPlayer player) {
        this.owner = owner;
        this.session = session;
        this.player = player;
    }

    @Override
    public final void doWork() {
        // The listener is read from the owner when the task runs, not when it is built.
        owner.listener.onCompletion(session, player);
    }
}
