// Stand-in for Fyber Marketplace's InneractiveUnitController (no registry serves the Inneractive SDK): a unit's selected content controller and events listener.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {

    /** Gets a unit's events. */
    public interface EventsListener {
    }

    /** An events listener that does nothing. */
    public static class EventsListenerAdapter implements EventsListener {
    }

    private InneractiveContentController selectedContentController;
    private EventsListener eventsListener;

    public InneractiveContentController getSelectedContentController() {
        return selectedContentController;
    }

    public void setSelectedContentController(InneractiveContentController controller) {
        selectedContentController = controller;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public void setEventsListener(EventsListener listener) {
        eventsListener = listener;
    }
}
