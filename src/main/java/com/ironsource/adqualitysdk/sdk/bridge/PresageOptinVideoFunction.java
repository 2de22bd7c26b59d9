/*
 * Script-callable function that takes a PresageOptinVideo and a PresageOptinVideoCallback from the
 * first two arguments and passes them to PresageAds.bind.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

public final class PresageOptinVideoFunction implements JsFunction {
    public PresageOptinVideoFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        PresageAds.bind(((PresageOptinVideo)args.get(0)), ((PresageOptinVideoCallback)args.get(1)));
        // The script always receives null, because bind's work is done through its effects.
        return null;
    }
}
