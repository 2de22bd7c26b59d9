// Stand-in for Fyber FairBid's PlacementsHandler (no registry serves the Fyber FairBid SDK): a type the ad-quality bridge names.
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
