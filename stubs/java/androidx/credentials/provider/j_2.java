// Stand-in for an obfuscated internal class of AndroidX or media3 (the served library has no such class)
// (an R8 outline merged under androidx.credentials): makes the sync group of PlayerView's open
// animation.
package androidx.credentials.provider;

import android.window.SurfaceSyncGroup;

public class j_2 {

    public static SurfaceSyncGroup o() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
