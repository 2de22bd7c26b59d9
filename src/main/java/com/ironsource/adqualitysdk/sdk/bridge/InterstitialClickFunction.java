/*
 * Script-callable function that casts the first argument to an AppLovin interstitial dialog and
 * the second to a click listener, passes both to AppLovinConverter.setClickListener, and returns
 * null, having no result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.List;

public final class InterstitialClickFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog) args.get(0);
        AppLovinAdClickListener clickListener = (AppLovinAdClickListener) args.get(1);
        AppLovinConverter.setClickListener(dialog, clickListener);
        return null;
    }
}
