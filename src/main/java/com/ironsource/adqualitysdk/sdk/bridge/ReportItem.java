/*
 * Holds one report: a raw JSON string, a timestamp, and an ItemInfo pairing an int with a string.
 * toJsonObject parses the string on each call, and ItemInfo exposes each of its two values under
 * two getter names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportItem
    {

    private String json;
    private long timestamp;
    private ItemInfo meta;

    /**
     * type and version become the ItemInfo code and message.
     */
    public ReportItem(String json, int type, String version, long timestamp)
    {
        this.json = json;
        this.timestamp = timestamp;
        this.meta = new ItemInfo(type, version);
    }

    public final JSONObject toJsonObject() throws JSONException
    {
        // A null or empty string yields an empty object instead of a parse error; malformed
        // non-empty text throws JSONException, and each call builds a new object.
        return TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
    }

    public final ItemInfo getMeta()
    {
        return meta;
    }

    public final String getJson()
    {
        return json;
    }

    public final long getTimestamp()
    {
        return timestamp;
    }

    public static final class ItemInfo
    {
        private int code;
        private String message;

        public ItemInfo(int code, String message)
        {
            this.code = code;
            this.message = message;
        }

        public final String getMessage()
        {
            return message;
        }

        public final int getCode()
        {
            return code;
        }

        public final int getStatusCode()
        {
            return getCode();
        }

        public final String getBody()
        {
            return getMessage();
        }
    }
}
