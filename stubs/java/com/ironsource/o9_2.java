// Stand-in for an obfuscated ironSource mediation class (the served mediation-sdk 9.0.0 has no
// such class): binds a native ad's data to its view binder; the binder is recorded as last bound.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class o9_2 {
    public AdapterNativeAdData boundData;
    public AdapterNativeAdViewBinder boundBinder;

    public static void O(o9_2 target, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
        target.boundData = data;
        target.boundBinder = binder;
    }
}
