package androidx.media3.session;

import androidx.media3.common.util.Log;

import com.google.common.util.concurrent.FutureCallback;

// Stand-in for media3-session's MediaSessionLegacyStub callback for items a legacy controller
// asked to play: the resolved items go to the player (e3_2 kind 1).
public final class j4_2 implements FutureCallback<MediaSession.MediaItemsWithStartPosition> {
    public final r4_2 d;
    public final MediaSession.ControllerInfo b;
    public final boolean c;

    public j4_2(r4_2 legacyStub, MediaSession.ControllerInfo controller, boolean play) {
        this.d = legacyStub;
        this.b = controller;
        this.c = play;
    }

    @Override
    public void onSuccess(MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        new e3_2(this, mediaItemsWithStartPosition, c, b).run();
    }

    @Override
    public void onFailure(Throwable t) {
        Log.e("MediaSessionLegacyStub", "Failed to set media items", t);
    }
}
