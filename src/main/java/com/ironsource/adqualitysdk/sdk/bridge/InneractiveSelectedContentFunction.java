/*
 * Script native returning the selected content of an Inneractive unit controller given as the
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

/** A native of AdSpotHelper: hands its arguments to [AdSpotHelper.getSelectedContent]. */
public final class InneractiveSelectedContentFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // Only args.get(0) is used; an empty list throws IndexOutOfBoundsException before
        // AdSpotHelper is reached.
        return AdSpotHelper.getSelectedContent((InneractiveUnitController) args.get(0));
    }
}
