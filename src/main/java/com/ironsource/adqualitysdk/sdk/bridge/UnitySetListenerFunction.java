/*
 * Casts the first argument to IUnityAdsListener and sets it on UnityAdsAdapter; the script gets
 * null back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

/** A native of UnityAdsAdapter: hands its arguments to [UnityAdsAdapter.setListener]. */
public final class UnitySetListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        UnityAdsAdapter.setListener((IUnityAdsListener) args.get(0));
        return null;
    }
}
