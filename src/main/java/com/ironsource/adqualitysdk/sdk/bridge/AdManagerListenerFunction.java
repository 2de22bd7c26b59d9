/*
 * Script function that finds an AdManagerAdView and an AdListener among its arguments through two
 * GoogleAdsAdapter lookups. It installs the listener on that view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        final AdManagerAdView adView;
        adView = (AdManagerAdView) GoogleAdsAdapter.argOfType(args, AdManagerAdView.class);
        final AdListener listener;
        listener = (AdListener) GoogleAdsAdapter.argMatching(args, AdListener.class);
        adView.setAdListener(listener);
        // The script gets no value back; the only effect is the listener change on the view.
        return null;
    }
}
