/*
 * Contract with two window operations: b applies both bar styles and darkness flags to a window
 * and view, and a takes only a window.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeSetup {
    /**
     * Each bar gets its own style and darkness flag, so the status and navigation bars can be
     * styled differently.
     */
    void b(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void a(Window window);
}
