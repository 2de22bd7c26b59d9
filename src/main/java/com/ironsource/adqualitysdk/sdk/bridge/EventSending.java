/*
 * A plain holder the sender fills; EventReplyHandler reads all four fields when the reply comes,
 * so they must be set first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** What a sending of the tracker's events carries: the tracker, the events sent and who hears of the reply. */
public final class EventSending {

    public String logTag;
    public ActivityTracker owner;
    public List<TrackingTask> tasks;
    public ProgressCallback handler;
}
