/*
 * Script-callable function that takes an AdView and an AdListener out of the argument list through
 * GoogleAdsAdapter, sets the listener on the view, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.List;

public final class SetAdListenerFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        AdView adView = (AdView) GoogleAdsAdapter.castView(args, AdView.class);
        AdListener adListener = (AdListener) GoogleAdsAdapter.castListener(args, AdListener.class);
        adView.setAdListener(adListener);
        return null;
    }
}
