/*
 * Packs a kind, an untyped value d and a boolean c into three callbacks. A Consumer either sends a
 * captioning-enabled custom command to a controller listener or applies audio attributes to an
 * a6_2, a p5_2 hands a media item list to the session's x, and a success listener stores c in
 * shared preferences. What d must hold depends on the method and kind used.
 */
package androidx.media3.session;

import androidx.media3.common.C;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import prefs.PreferenceHelper;

public final class c2_2 implements Consumer, p5_2, OnSuccessListener {
    // Selects which of the merged callbacks this instance performs.
    public final int kind;
    /**
     * Holds a d2_2 or AudioAttributes for accept, a MediaItem or ImmutableList for d, and a
     * Context for onSuccess; a mismatch fails with ClassCastException.
     */
    public final Object d;
    public final boolean c;

    public c2_2(int kind, Object value, boolean flag) {
        this.kind = kind;
        this.d = value;
        this.c = flag;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MediaController.Listener listener = (MediaController.Listener) obj;
                d2_2 sessionHolder = (d2_2) this.d;
                Bundle bundle = new Bundle();
                bundle.putBoolean("androidx.media3.session.ARGUMENT_CAPTIONING_ENABLED", this.c);
                // The flag travels in the separate args bundle; the SessionCommand itself carries
                // only Bundle.EMPTY extras.
                listener.onCustomCommand(sessionHolder.c.v(), new SessionCommand("androidx.media3.session.SESSION_COMMAND_ON_CAPTIONING_ENABLED_CHANGED", Bundle.EMPTY), bundle);
                return;
            default:
                ((a6_2) obj).setAudioAttributes((AudioAttributes) this.d, this.c);
                return;
        }
    }

    /**
     * Kind 1 wraps d as a one-item list; any other kind passes d as the list itself. Example: kind
     * 1 with c false passes the player's current index and position to x along with the new item.
     */
    @Override // androidx.media3.session.p5_2
    public ListenableFuture d(c4 mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        switch (this.kind) {
            case 1:
                ImmutableList list = ImmutableList.of((MediaItem) this.d);
                boolean resetPosition = this.c;
                // When c is true, C.INDEX_UNSET and C.TIME_UNSET replace the player's current
                // index and position. Otherwise the current ones are kept.
                return mediaSessionImpl.x(controllerInfo, list, resetPosition ? C.INDEX_UNSET : mediaSessionImpl.s.getCurrentMediaItemIndex(), resetPosition ? C.TIME_UNSET : mediaSessionImpl.s.getCurrentPosition());
            default:
                boolean resetPosition2 = this.c;
                return mediaSessionImpl.x(controllerInfo, (ImmutableList) this.d, resetPosition2 ? C.INDEX_UNSET : mediaSessionImpl.s.getCurrentMediaItemIndex(), resetPosition2 ? C.TIME_UNSET : mediaSessionImpl.s.getCurrentPosition());
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        SharedPreferences.Editor edit = PreferenceHelper.getPreferences((Context) this.d).edit();
        edit.putBoolean("proxy_retention", this.c);
        // apply writes the change to memory at once and persists it asynchronously, returning no
        // success result.
        edit.apply();
    }
}
