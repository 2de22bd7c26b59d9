/*
 * Expects the Pangle banner view at index 0 and its wrapper listener at index 1, passes them to
 * the Pangle helper, and returns null; the session is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.List;

/** Mediation reflection-target invoker: binds a banner view listener. */
public final class BannerListenerInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // A list with fewer than two elements throws IndexOutOfBoundsException before anything is
        // bound.
        PangleAds.bindListener(
                (BannerExpressView) args.get(0), (PAGBannerAdWrapperListener) args.get(1));
        return null;
    }
}
