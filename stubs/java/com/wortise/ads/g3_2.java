// Stand-in for an obfuscated Wortise SDK class (no registry serves the Wortise SDK): a full-screen
// ad view's key handler; a released back key hands the view to the handler and is consumed.
package com.wortise.ads;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public class g3_2 {

    public static boolean b(Function1 handler, View target, View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
        handler.invoke(target);
        return true;
    }
}
