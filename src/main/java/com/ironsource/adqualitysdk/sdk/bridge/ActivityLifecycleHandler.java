/*
 * Forwards every view that onViewAdded reports to the WebViewTracker held in owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Has the tracker look through each screen the app shows. */
public final class ActivityLifecycleHandler extends RootViewCallback {

    /**
     * Must be set before views arrive, because onViewAdded uses it unchecked.
     */
    public WebViewTracker owner;

    @Override
    public void onViewAdded(View view) {
        owner.trackView(view);
    }
}
