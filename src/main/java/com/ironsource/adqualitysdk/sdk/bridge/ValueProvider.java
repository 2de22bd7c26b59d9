/*
 * One method maps arguments to a value; the static evaluate lets callers treat a missing provider
 * as one that returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Gives a value for a list of arguments. */
public interface ValueProvider {

    Object provide(List arguments);

    /** The provider's value for the arguments, or null without a provider. */
    static Object evaluate(ValueProvider provider, List arguments) {
        return provider != null ? provider.provide(arguments) : null;
    }
}
