// Stand-in for AdColony's AdColonyZone (no registry serves the AdColony SDK): a zone id and
// whether the zone rewards.
package com.adcolony.sdk;

public class AdColonyZone {

    private final String zoneId;
    private final boolean rewarded;

    public AdColonyZone(String zoneId, boolean rewarded) {
        this.zoneId = zoneId;
        this.rewarded = rewarded;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}
