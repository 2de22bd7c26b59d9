/*
 * A script-callable function that casts its first argument to a BidMachine RequestExtension and
 * returns whatever BidMachineAds.extractData derives from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.protobuf.RequestExtension;

import java.util.List;

public final class BidMachineRequestDataProvider implements JsFunction {
    @Override
    public final Object execute(List<Object> list, ScriptSession session) {
        return BidMachineAds.extractData((RequestExtension) list.get(0));
    }
}
