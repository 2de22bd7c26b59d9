// Stand-in for Mintegral's MTGRewardVideoActivity (no registry serves the Mintegral SDK): the activity a reward video plays in, with its campaign.
package com.mintegral.msdk.reward.player;

import android.app.Activity;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity extends Activity {

    private CampaignEx campaign;

    public CampaignEx getCampaign() {
        return campaign;
    }
}
