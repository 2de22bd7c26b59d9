/*
 * Contract for a Java function that scripts call with positional arguments and their session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface JsFunction {
    Object execute(List<Object> list, ScriptSession context);
}
