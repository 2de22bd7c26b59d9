/*
 * Forwards every report to the sink given at construction. The one-argument overload passes a null
 * context, and the other overloads hand their arguments on unchanged.
 */
package com.ironsource;

import java.util.Map;

public abstract class EventReporter {

    private final EventSink delegate;

    public void report(Event event) {
        report(event, null);
    }

    public void report(Event event, Map<String, Object> context) {
        delegate.report(event, context);
    }

    public void report(Event event, Map<String, Object> context, long timestamp) {
        delegate.report(event, context, timestamp);
    }

    public EventReporter(EventSink sink) {
        this.delegate = sink;
    }
}
