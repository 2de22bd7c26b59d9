/*
 * Answers both the interstitial and the reward-ad callbacks for search results; which one fires
 * decides how owner is cast. The interstitial callback opens the live item, while the reward
 * callback grants credit on a played ad and continues to the interstitial, or reports failure.
 */
package lantevik.online.live.adapter;

import android.widget.Toast;

import lantevik.online.live.R;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.interfaces.InterAdListener;
import lantevik.online.live.interfaces.RewardAdListener;

public final class SearchAdCallback implements RewardAdListener, InterAdListener {

    // Either the AdapterSearch (interstitial callback) or the SearchItemAdListener (reward callback)
    public final Object owner;

    public SearchAdCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int position, String type) {
        // Interstitial path: owner must be an AdapterSearch here, otherwise the cast throws.
        AdapterSearch.openLiveItem((AdapterSearch) owner, position, type);
    }

    @Override
    public void onClick(boolean played, int position) {
        // Reward path: owner must be a SearchItemAdListener, and its adapter holds the credit
        // store and ad helper used below.
        AdapterSearch adapter = ((SearchItemAdListener) owner).adapter;
        if (played) {
            // Credit is added from Callback.rewardCredit and one unit is then spent on this
            // opening before the interstitial is shown.
            adapter.spHelper.addRewardCredit(Callback.rewardCredit);
            adapter.spHelper.useRewardCredit(1);
            adapter.clickPos = position;
            adapter.helper.showInterAd(position, adapter.context.getString(R.string.live));
            Toast.makeText(adapter.context, "Your Total Credit (" + adapter.spHelper.getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // When the reward ad did not play, no credit changes and no item opens.
            Toast.makeText(adapter.context, "Display Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
