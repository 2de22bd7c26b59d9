/*
 * A script-callable function that casts its first two arguments to an AppLovinBroadcastManager and
 * a receiver, registers the receiver through AppLovinConverter.registerReceiver and returns null.
 * Wrong types throw ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class AppLovinReceiverRegistrar implements JsFunction {
    @Override
    public final Object execute(List<Object> list, ScriptSession session) {
        AppLovinConverter.registerReceiver((AppLovinBroadcastManager) list.get(0), (AppLovinBroadcastManager.Receiver) list.get(1));
        return null;
    }
}
