// Stand-in for Fyber Marketplace's ImpressionData (no registry serves the Inneractive SDK): the advertiser's domain of an impression.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {

    private final String advertiserDomain;

    public ImpressionData(String advertiserDomain) {
        this.advertiserDomain = advertiserDomain;
    }

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }
}
