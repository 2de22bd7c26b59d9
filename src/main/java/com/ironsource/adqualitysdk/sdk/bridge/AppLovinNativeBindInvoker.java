/*
 * Expects the AppLovin native ad at index 0 and its event listener at index 1, passes both to the
 * converter, and returns null; the session argument is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

/** Mediation reflection-target invoker: binds a native event listener to an ad. */
public final class AppLovinNativeBindInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // Both casts run before the helper is called, so a short list or a wrong type fails here
        // and no listener is bound.
        AppLovinConverter.setEventListener(
                (AppLovinNativeAdImpl) args.get(0), (AppLovinNativeAdEventListener) args.get(1));
        return null;
    }
}
