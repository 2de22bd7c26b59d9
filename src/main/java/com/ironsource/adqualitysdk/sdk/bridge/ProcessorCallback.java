/*
 * Single-method interface; the found object is passed untyped, as Object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Gets each object a watch finds. */
public interface ProcessorCallback {

    void onFound(Object target);
}
