/*
 * A generic listener: T is the watched target, and P is an extra payload passed with each scroll.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Gets the scrolls seen on a watched view. */
public interface ActivityResolver<T, P> {

    void onScroll(JSONObject config, T target, Object event, P payload);
}
