/*
 * Holds one scripted event hook; the session reads its name, configuration, function names and ad
 * type through the getters, and no field can be reassigned after construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONObject;

import java.util.List;

/**
 * An event a script hooks when its session starts: the kind of event, its JSON configuration,
 * the script functions it names and the ad type it is for.
 */
public final class EventData {

    private final String eventName;
    private final JSONObject payload;
    /**
     * tag holds a function name, as its getter says, not a log tag.
     */
    private final String tag;
    private final String handlerName;
    private final List<String> callbacks;
    private final ISAdQualityAdType adType;

    public EventData(String eventName, JSONObject payload, String tag, String handlerName,
                     List<String> callbacks, ISAdQualityAdType adType) {
        this.eventName = eventName;
        this.payload = payload;
        this.tag = tag;
        this.handlerName = handlerName;
        // The list is stored as given, not copied, so later changes by the caller show through
        // getCallbacks.
        this.callbacks = callbacks;
        this.adType = adType;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getPayload() {
        return payload;
    }

    /** The function that picks the objects to watch. */
    public String getTag() {
        return tag;
    }

    /** The function that handles what is watched. */
    public String getHandlerName() {
        return handlerName;
    }

    public List<String> getCallbacks() {
        return callbacks;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }
}
