/*
 * findActivity unwraps a view's context chain down to an Activity, falling back to the content
 * view's context. The collectViews pair walks a view tree depth-first, parent before children, and
 * adds matching views to the caller's results list. The Activity form starts at the window's decor
 * view and includes it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Finds the activity of a view, and the views of a kind in a screen or under a view. */
public final class ViewHierarchyUtils {

    private ViewHierarchyUtils() {
    }

    /** The activity of the view; a window's root view has its own context, so its content's is asked. */
    public static Activity findActivity(View view) {
        // A null view gives null rather than throwing.
        if (view == null) {
            return null;
        }
        Activity activity = activityOf(view.getContext());
        if (activity == null) {
            // The fallback uses the window's content frame; when that frame is the view itself,
            // asking again would give the same answer, so null is returned.
            View content = view.getRootView().findViewById(android.R.id.content);
            activity = content != null && content != view ? activityOf(content.getContext()) : null;
        }
        return activity;
    }

    private static Activity activityOf(Context context) {
        // Unwraps nested ContextWrappers until an Activity appears; a base context that is not a
        // wrapper, or null, ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Collects the views of the activity's window, see [collectViews]. */
    public static <E extends View> void collectViews(Activity activity, Class<E> viewClass, boolean matchSubclasses,
                                                     List<Integer> visibilities, List<String> excludedPackages,
                                                     List<E> results) {
        if (activity != null && activity.getWindow() != null) {
            collectViews(activity.getWindow().getDecorView(), viewClass, true, matchSubclasses, visibilities,
                    excludedPackages, results);
        }
    }

    /**
     * Collects the views of the class under the root (the root too, if includeRoot): of that class
     * exactly, or of a subclass too with matchSubclasses; with one of the visibilities, if any are
     * given. Views of the excluded packages are passed over with what they hold.
     */
    public static <E extends View> void collectViews(View root, Class<E> viewClass, boolean includeRoot,
                                                     boolean matchSubclasses, List<Integer> visibilities,
                                                     List<String> excludedPackages, List<E> results) {
        // An excluded view stops the walk there, so none of its children are visited, even
        // children from other packages.
        if (root == null || isExcluded(root, excludedPackages)) {
            return;
        }
        // The exact match compares runtime classes, so with viewClass TextView an EditText counts
        // only when matchSubclasses is set.
        boolean ofClass = matchSubclasses ? viewClass.isInstance(root) : root.getClass() == viewClass;
        // A null or empty list accepts any visibility; otherwise getVisibility must be in the
        // list, so [View.VISIBLE] skips GONE and INVISIBLE views. The parent's visibility is not
        // checked, so a visible child of a hidden group is still collected.
        boolean visible = visibilities == null || visibilities.isEmpty() || visibilities.contains(root.getVisibility());
        // includeRoot affects only the first call; the recursion always passes true for the
        // children.
        if (includeRoot && ofClass && visible) {
            results.add(viewClass.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each child is searched fully before its next sibling, so results end up in
                // pre-order.
                collectViews(group.getChildAt(i), viewClass, true, matchSubclasses, visibilities, excludedPackages,
                        results);
            }
        }
    }

    private static boolean isExcluded(View view, List<String> excludedPackages) {
        if (excludedPackages == null) {
            return false;
        }
        // Matching is a prefix test on the fully qualified class name, so the entry "a.b" also
        // excludes "a.bc.SomeView"; an empty list excludes nothing.
        String name = view.getClass().getName();
        for (String excluded : excludedPackages) {
            if (name.startsWith(excluded)) {
                return true;
            }
        }
        return false;
    }
}
