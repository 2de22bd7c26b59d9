package com.ironsource;

import java.util.Map;

// Stand-in for the ironSource SDK's internal event sink (no registry serves it): where
// EventReporter hands its events.
public interface EventSink {

    void report(Event event, Map<String, Object> context);

    void report(Event event, Map<String, Object> context, long timestamp);
}
