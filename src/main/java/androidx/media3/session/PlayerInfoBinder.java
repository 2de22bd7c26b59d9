/*
 * A Binder subclass whose only state is the w5_2 value given at construction, exposed unchanged
 * through the public final field b.
 */
package androidx.media3.session;

import android.os.Binder;

/**
 * A Binder that only carries the player info given at construction.
 */
public final class PlayerInfoBinder extends Binder {
    public final w5_2 b;

    public PlayerInfoBinder(w5_2 sessionPlayerInfo) {
        this.b = sessionPlayerInfo;
    }
}
