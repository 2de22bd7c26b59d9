/*
 * Script function that sets the AdListener given as the second argument on the AdView given as the
 * first, through FacebookAdHelper, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.List;

public final class FacebookAdViewListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession ctx) {
        FacebookAdHelper.setAdListener((AdView) args.get(0), (AdListener) args.get(1));
        return null;
    }
}
