/*
 * A script-callable function that takes a FullScreenContentCallback from the arguments through
 * GoogleAdsAdapter.requireCallback. It returns a FullScreenCallbackWrapper that binds that
 * callback to this function's adapter and the calling session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.List;

public final class FullScreenCallbackFunction implements JsFunction {
    /**
     * This class never assigns it, so whatever value is set before execute runs is passed to each
     * new wrapper.
     */
    public GoogleAdsAdapter adapter;

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        FullScreenContentCallback callback = (FullScreenContentCallback) GoogleAdsAdapter.requireCallback(args, FullScreenContentCallback.class);
        return new FullScreenCallbackWrapper(this.adapter, callback, session);
    }
}
