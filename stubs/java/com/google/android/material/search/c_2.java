package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.view.View;

// Stand-in for an obfuscated internal class of Material Components: called members only.
// Keeps the expanded view hidden while the bar fades.
public final class c_2 implements ValueAnimator.AnimatorUpdateListener {
    public final View a;

    public c_2(View expandedView, int kind) {
        this.a = expandedView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        a.setAlpha(0f);
    }
}
