// Stand-in for Fyber Marketplace's InneractiveContentController (no registry serves the Inneractive SDK): a content's events listener.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {

    /** Gets a content's events. */
    public interface EventsListener {
    }

    private EventsListener eventsListener;

    public void setEventsListener(EventsListener listener) {
        eventsListener = listener;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }
}
