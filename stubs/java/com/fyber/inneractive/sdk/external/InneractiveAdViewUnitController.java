// Stand-in for Fyber Marketplace's InneractiveAdViewUnitController (no registry serves the Inneractive SDK): a banner unit of a spot.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {

    private final InneractiveAdSpot adSpot;

    public InneractiveAdViewUnitController(InneractiveAdSpot adSpot) {
        this.adSpot = adSpot;
    }

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }
}
