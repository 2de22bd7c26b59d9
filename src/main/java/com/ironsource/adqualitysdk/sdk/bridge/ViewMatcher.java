/*
 * A test that says whether a given view should be watched.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Decides whether a view found in a screen is one to watch. */
public interface ViewMatcher {
    boolean matches(View view);
}
