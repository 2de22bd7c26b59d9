/*
 * Reads the first script argument as a String; empty arguments throw IndexOutOfBoundsException and
 * a non-String throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of MediationHelper: hands its arguments to [MediationHelper.parseAdType]. */
public final class FairBidAdTypeFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.parseAdType((String) args.get(0));
    }
}
