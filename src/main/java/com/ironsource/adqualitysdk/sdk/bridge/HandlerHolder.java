/*
 * Bridges a watch to the script: each found object becomes the single argument of the session's
 * function named by handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;

/** Hands each object a watch finds to a session's script function. */
public final class HandlerHolder implements ProcessorCallback {

    public LifecycleEventHandler owner;
    public Bridge handler;
    public String name;

    @Override
    public void onFound(Object target) {
        try {
            // The target is wrapped in a one-element list because script functions take their
            // arguments as a list.
            handler.invoke(owner.getStore(), owner, Collections.singletonList(target));
        } catch (Throwable error) {
            // Any Throwable from the script is logged under the session key and this holder's name
            // instead of escaping to the watch that called onFound.
            DebugLog.error(owner.buildSessionKey(), name, error);
        }
    }
}
