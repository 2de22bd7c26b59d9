// Stand-in for an obfuscated internal class of AndroidX or media3 (the served library has no such class):
// PlayerView's surface sync for the open animation, with the sync group it made (a).
package androidx.media3.ui;

import android.window.SurfaceSyncGroup;

public class j0 {
    public SurfaceSyncGroup a;
}
