/*
 * Holds only the Listener interface. The host class itself has no state and no methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/** A host of a media player an ad plays in, as [MediaPlayerCompletionTask] hands it on. */
public final class MediaPlayerHost {

    /** Gets the host and the player whose playback completed. */
    public interface Listener {
        void dispatch(MediaPlayerHost host, MediaPlayer player);
    }
}
