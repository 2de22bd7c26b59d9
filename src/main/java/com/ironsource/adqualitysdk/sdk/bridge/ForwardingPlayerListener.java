/*
 * Carries one listener from the point where it is built to the task that later reports a host's
 * completed playback to it; the field is final and set only by the constructor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Holds the listener that a [MediaPlayerCompletionTask] hands a host's completed playback to. */
public final class ForwardingPlayerListener {
    public final MediaPlayerHost.Listener delegate;

    public ForwardingPlayerListener(MediaPlayerHost.Listener delegate) {
        this.delegate = delegate;
    }
}
