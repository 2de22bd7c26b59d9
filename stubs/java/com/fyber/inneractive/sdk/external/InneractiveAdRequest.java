// Stand-in for Fyber Marketplace's InneractiveAdRequest (no registry serves the Inneractive SDK): a request for a spot id.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {

    private final String spotId;

    public InneractiveAdRequest(String spotId) {
        this.spotId = spotId;
    }

    public String getSpotId() {
        return spotId;
    }
}
