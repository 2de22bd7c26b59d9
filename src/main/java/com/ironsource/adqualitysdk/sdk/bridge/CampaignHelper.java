/*
 * Static adapters that let the bridge's natives describe a Mintegral campaign through AdDescriber,
 * either given directly or taken from a reward video activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

/** Mintegral's campaigns and reward video activity, as the bridge's natives reach them. */
public final class CampaignHelper {

    private CampaignHelper() {
    }

    public static final class CampaignMapper {

        private CampaignMapper() {
        }

        public static Object map(CampaignEx campaign) {
            return AdDescriber.describe(campaign);
        }
    }

    public static final class CampaignMetadataReader {

        private CampaignMetadataReader() {
        }

        /** The campaign the reward video activity plays. */
        public static Object read(MTGRewardVideoActivity activity) {
            // The activity's campaign is read at call time, so the description reflects whatever
            // the activity returns then.
            return AdDescriber.describe(activity.getCampaign());
        }
    }
}
