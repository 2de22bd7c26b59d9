// Stand-in for Fyber Marketplace's InneractiveAdSpot (no registry serves the Inneractive SDK): a spot with its request, unit controller and loaded content.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f_2;

public class InneractiveAdSpot {

    private final InneractiveAdRequest request;
    private final InneractiveUnitController selectedUnitController;
    private final f_2 adContent;

    public InneractiveAdSpot(InneractiveAdRequest request, InneractiveUnitController selectedUnitController, f_2 adContent) {
        this.request = request;
        this.selectedUnitController = selectedUnitController;
        this.adContent = adContent;
    }

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return request;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }

    public f_2 getAdContent() {
        return adContent;
    }
}
