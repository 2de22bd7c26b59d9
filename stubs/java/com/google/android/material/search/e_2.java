package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Stand-in for an obfuscated internal class of Material Components: called members only.
// Forgets the expand animation once it ends.
public final class e_2 extends AnimatorListenerAdapter {
    public final g_2 a;

    public e_2(g_2 helper, int kind) {
        this.a = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        a.i = null;
    }
}
