// Stand-in for ironSource mediation's model Placement (the served mediation-sdk 9.0.0 no longer has it): a named placement.
package com.ironsource.mediationsdk.model;

public class Placement {

    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
