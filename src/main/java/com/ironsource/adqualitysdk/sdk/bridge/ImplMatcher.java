/*
 * Filter a watch asks before it takes on a found object; true means watch it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Decides whether an object found for a watch request is one to watch. */
public interface ImplMatcher {

    boolean matches(Object candidate);
}
