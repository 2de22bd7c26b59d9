/*
 * A deferred callback that passes the stored MediaPlayerHost and MediaPlayer to the delegate of
 * its ForwardingPlayerListener owner. The delegate is read when doWork runs, not when the task is
 * built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerCompletionTask extends SafeRunnable {
    public final ForwardingPlayerListener owner;
    public final MediaPlayerHost listener;
    public final MediaPlayer player;

    public MediaPlayerCompletionTask(ForwardingPlayerListener owner, MediaPlayerHost listener, MediaPlayer player) {
        this.owner = owner;
        this.listener = listener;
        this.player = player;
    }

    @Override
    public final void doWork() {
        owner.delegate.dispatch(listener, player);
    }
}
