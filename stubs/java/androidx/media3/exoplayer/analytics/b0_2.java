// Stand-in for an obfuscated internal class of AndroidX or media3 (the served library has no such class)
// (an R8 outline): applies a transaction on the root surface's next draw.
package androidx.media3.exoplayer.analytics;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public class b0_2 {

    public static void x(AttachedSurfaceControl root, SurfaceControl.Transaction transaction) {
        root.applyTransactionOnDraw(transaction);
    }
}
