/*
 * Static helpers for window display-cutout modes and PrecomputedText parameters. Each is a single
 * platform call, and the mode setters only change the passed LayoutParams object.
 */
package android.support.v4.media.session;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class v_2 {

    /**
     * Selects the ALWAYS mode, which lets the window extend into cutout areas on every edge.
     */
    public static void D(final WindowManager.LayoutParams p) {
        p.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static PrecomputedText.Params.Builder n(final TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Selects SHORT_EDGES, which allows cutout areas only on the short edges of the screen.
     */
    public static void x(final WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
