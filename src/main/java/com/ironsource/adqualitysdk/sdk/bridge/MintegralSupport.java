/*
 * Static entry points that turn Mintegral campaign objects into values. The two MBridge readers
 * and the older Mintegral reader all pass the campaign to AdDescriber.describe, while
 * readCampaignExtras returns the campaign's extra data as it is. The nested classes have private
 * constructors and are used only through their static methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Mintegral's campaigns, as the bridge's natives reach them. */
public final class MintegralSupport {

    private MintegralSupport() {
    }

    /** Campaigns of the MBridge SDK. */
    public static final class CampaignMapper {

        private CampaignMapper() {
        }

        /**
         * Gives the same result as CampaignExBridge.map for the same campaign, because both call
         * AdDescriber.describe.
         */
        public static Object readCampaign(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return AdDescriber.describe(campaign);
        }

        /** The campaign's extra data, a string the SDK keeps as it came. */
        public static Object readCampaignExtras(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getExtraData();
        }
    }

    /** Campaigns of the MBridge SDK, as one value. */
    public static final class CampaignExBridge {

        private CampaignExBridge() {
        }

        public static Object map(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return AdDescriber.describe(campaign);
        }
    }

    /** Campaigns of the older Mintegral SDK. */
    public static final class CampaignMetadataReader {

        private CampaignMetadataReader() {
        }

        /**
         * Takes the com.mintegral CampaignEx, a different type from the MBridge one above, so each
         * SDK's campaign has its own method.
         */
        public static Object readCampaign(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            return AdDescriber.describe(campaign);
        }
    }
}
