/*
 * ArrayItemReader built on JSONArray.opt, so an index out of range gives null rather than
 * throwing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/** Reads an array's item as it is stored. */
public final class RawItemReader implements JsonUtils.ArrayItemReader<Object> {

    @Override
    public Object readItem(JSONArray array, int index) {
        return array.opt(index);
    }
}
