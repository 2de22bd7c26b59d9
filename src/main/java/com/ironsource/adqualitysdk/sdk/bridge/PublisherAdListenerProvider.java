/*
 * A script-callable function that finds the PublisherAdView in its arguments through
 * GoogleAdsAdapter.getPublisherArg and returns the listener currently set on that view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherAdListenerProvider implements JsFunction {
    @Override
    public final Object execute(List<Object> list, ScriptSession session) {
        return ((PublisherAdView) GoogleAdsAdapter.getPublisherArg(list, PublisherAdView.class)).getAdListener();
    }
}
