/*
 * A single-method interface, so a lambda can supply resolve.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Gives a value for a list of arguments. */
public interface ValueResolver {

    Object resolve(List arguments);
}
