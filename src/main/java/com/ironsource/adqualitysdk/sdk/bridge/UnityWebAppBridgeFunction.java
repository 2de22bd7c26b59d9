/*
 * Hands the first argument and a callback to the adapter's createBridge and returns the bridge.
 * Each event the callback receives is dispatched to this call's session under the joined category
 * and event names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A native of the Unity Ads adapter: puts a bridge in front of Unity's web app, so the events the
 * web app is sent reach the session as "category.event".
 */
public final class UnityWebAppBridgeFunction implements JsFunction {

    public UnityAdsAdapter adapter;

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // The field is read once, so the callback keeps this adapter even if the field is
        // reassigned later; adapter must be set before execute runs.
        UnityAdsAdapter owner = adapter;
        return owner.createBridge(args.get(0), (source, category, event, params) ->
                owner.dispatch(source, session, NameUtils.join(category.name(), event.name()), params));
    }
}
