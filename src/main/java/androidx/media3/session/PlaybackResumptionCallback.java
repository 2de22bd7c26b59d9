/*
 * Completion handler for a playback resumption request. On success it runs an s3 task that wraps
 * the resolved items. On failure it logs, applies the play button action to f.s and, when c is
 * set, reports the player interaction finished through f.w.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.FutureCallback;

public final class PlaybackResumptionCallback implements FutureCallback {
    /**
     * The session the outcome is applied to; its s field and w method are used on failure.
     */
    public final c4 f;
    public final MediaSession.ControllerInfo b;
    public final boolean c;
    public final Player.Commands d;

    public PlaybackResumptionCallback(c4 mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, boolean callOnPlayerInteractionFinished, Player.Commands commands) {
        this.f = mediaSessionImpl;
        this.b = controllerInfo;
        this.c = callOnPlayerInteractionFinished;
        this.d = commands;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A missing resumption callback is logged as a warning with setup guidance. Any other
        // failure is logged as an error.
        if (throwable instanceof UnsupportedOperationException) {
            Log.w("MediaSessionImpl", "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.", throwable);
        } else {
            // String.valueOf turns a null message into "null" instead of throwing.
            Log.e("MediaSessionImpl", "Failure calling MediaSession.Callback.onPlaybackResumption(): ".concat(String.valueOf(throwable.getMessage())), throwable);
        }
        // The play button action runs on every failure path. The player interaction is reported
        // finished, with the commands, only when c was set.
        Util.handlePlayButtonAction(this.f.s);
        // Example: a failure with c false logs, runs the play button action and stops there.
        if (this.c) {
            this.f.w(this.b, this.d);
        }
    }

    /**
     * The s3 task runs at once on the thread that delivers the result; the d3_2 inside it receives
     * this callback, the items, c, b, d and kind 1.
     */
    @Override
    public final void onSuccess(Object result) {
        // The result is cast to MediaItemsWithStartPosition, so any other success type throws
        // here.
        new s3(this.f, this.b, new d3_2(this, (MediaSession.MediaItemsWithStartPosition) result, this.c, this.b, this.d, 1)).run();
    }
}
