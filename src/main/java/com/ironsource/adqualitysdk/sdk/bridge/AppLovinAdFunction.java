/*
 * Script function that casts its first argument to AppLovinAd and returns AppLovinConverter's
 * conversion of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AppLovinAdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession ctx) {
        Object arg = args.get(0);
        return AppLovinConverter.convert((AppLovinAd) arg);
    }

}
