// Stand-in for Mintegral's MBridge CampaignEx (no registry serves the Mintegral SDK): a campaign's id and extra data.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {

    private final String id;
    private final String extraData;

    public CampaignEx(String id, String extraData) {
        this.id = id;
        this.extraData = extraData;
    }

    public String getId() {
        return id;
    }

    public String getExtraData() {
        return extraData;
    }
}
