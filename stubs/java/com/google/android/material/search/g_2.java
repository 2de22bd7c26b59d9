package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;

import java.util.LinkedHashSet;
import java.util.Set;

// Stand-in for an obfuscated internal class of Material Components: called members only.
// SearchBar's expand animation: b are the extra listeners, i the running animation.
public class g_2 {
    public final Set<AnimatorListenerAdapter> b = new LinkedHashSet<>();
    public Animator i;

    public static ExpandCollapseAnimationHelper a(SearchBar searchBar, View expandedView, AppBarLayout appBarLayout) {
        return new ExpandCollapseAnimationHelper(searchBar, expandedView);
    }
}
