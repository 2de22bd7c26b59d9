package androidx.media3.session;

import android.os.Binder;

/**
 * A Binder that only carries the player info given at construction.
 */
public final class v5_2 extends Binder {
    public final w5_2 b;

    public v5_2(w5_2 sessionPlayerInfo) {
        this.b = sessionPlayerInfo;
    }
}
