// Stand-in for an obfuscated ironSource class (the served mediation SDK has none of this name):
// a click on an ad view, handed to the view's listener.
package com.ironsource;

import android.view.View;

public class x6_2 {

    public interface b {
        void a(View view);
    }

    public static void b(x6_2 owner, b listener, View view) {
        listener.a(view);
    }
}
