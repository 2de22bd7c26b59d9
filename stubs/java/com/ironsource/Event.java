package com.ironsource;

// Stand-in for the ironSource SDK's internal event type (no registry serves it); EventReporter
// only passes it on.
public interface Event {
}
