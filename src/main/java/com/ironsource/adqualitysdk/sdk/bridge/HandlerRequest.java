/*
 * Lets a script decide whether an object a watch found is worth watching, by calling its function
 * with that object as the only argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;

/** Asks a session's script function whether a found object is one to watch. */
public final class HandlerRequest implements ImplMatcher {

    public LifecycleEventHandler owner;
    public Bridge handler;

    @Override
    public boolean matches(Object candidate) {
        // The script's result is read through asBoolean; unlike HandlerHolder, errors from the
        // script are not caught here and reach the caller of matches.
        return handler.invoke(owner.getStore(), owner, Collections.singletonList(candidate)).asBoolean();
    }
}
