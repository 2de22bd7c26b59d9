// Stand-in for Fyber FairBid's internal Constants (no registry serves the FairBid SDK): the ad types and their placement types.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

public class Constants {

    public enum AdType {
        BANNER(PlacementType.BANNER),
        INTERSTITIAL(PlacementType.INTERSTITIAL),
        REWARDED(PlacementType.REWARDED),
        UNKNOWN(null);

        private final PlacementType placementType;

        AdType(PlacementType placementType) {
            this.placementType = placementType;
        }

        public PlacementType getPlacementType() {
            return placementType;
        }
    }
}
