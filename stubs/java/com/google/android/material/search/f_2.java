package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Stand-in for an obfuscated internal class of Material Components: called members only.
// Hides the bar when its expand animation starts.
public final class f_2 extends AnimatorListenerAdapter {
    public final g_2 a;
    public final SearchBar b;

    public f_2(g_2 helper, SearchBar searchBar, int kind) {
        this.a = helper;
        this.b = searchBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        b.setVisibility(View.INVISIBLE);
    }
}
