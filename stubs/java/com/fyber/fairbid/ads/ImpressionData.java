// Stand-in for Fyber FairBid's ImpressionData (no registry serves the FairBid SDK): what an impression was worth and who rendered it.
package com.fyber.fairbid.ads;

public class ImpressionData {

    private final PlacementType placementType;
    private final double netPayout;
    private final String demandSource;
    private final String creativeId;
    private final String campaignId;
    private final String advertiserDomain;
    private final String renderingSdk;
    private final String renderingSdkVersion;
    private final String variantId;

    public ImpressionData(PlacementType placementType, double netPayout, String demandSource, String creativeId,
                          String campaignId, String advertiserDomain, String renderingSdk,
                          String renderingSdkVersion, String variantId) {
        this.placementType = placementType;
        this.netPayout = netPayout;
        this.demandSource = demandSource;
        this.creativeId = creativeId;
        this.campaignId = campaignId;
        this.advertiserDomain = advertiserDomain;
        this.renderingSdk = renderingSdk;
        this.renderingSdkVersion = renderingSdkVersion;
        this.variantId = variantId;
    }

    public PlacementType getPlacementType() {
        return placementType;
    }

    public double getNetPayout() {
        return netPayout;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }

    public String getRenderingSdk() {
        return renderingSdk;
    }

    public String getRenderingSdkVersion() {
        return renderingSdkVersion;
    }

    public String getVariantId() {
        return variantId;
    }
}
