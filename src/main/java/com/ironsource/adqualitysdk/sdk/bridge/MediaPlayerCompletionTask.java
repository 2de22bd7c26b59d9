package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerCompletionTask extends SafeRunnable {
    public final ForwardingCompletionListener owner;
    public final MediaPlayerSession listener;
    public final MediaPlayer player;

    public MediaPlayerCompletionTask(ForwardingCompletionListener owner, MediaPlayerSession listener, MediaPlayer player) {
        this.owner = owner;
        this.listener = listener;
        this.player = player;
    }

    @Override
    public final void doWork() {
        owner.listener.onCompletion(listener, player);
    }
}
