/*
 * Handles taps on PostIDActivity's video tiles. A normal tap goes through the interstitial ad
 * helper. A reward-locked tap either spends one stored credit to play at once or shows a reward
 * ad.
 */
package lantevik.online.live.activity;

import android.widget.Toast;

import lantevik.online.live.adapter.AdapterVideo;

public final class PostIDVideoClickListener implements AdapterVideo.RecyclerItemClickListener {

    public final PostIDActivity activity;

    public PostIDVideoClickListener(PostIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // The empty string is the type argument; only the position identifies the item.
        PostIDActivity.getAdsHelper(activity).showInterAd(position, "");
    }

    @Override
    public void onRewardAds(int position) {
        // Example: a credit of 3 drops to 2, the video plays, and the toast reads "Your Total
        // Credit (2)".
        if (PostIDActivity.getRewardHelper(activity).getRewardCredit() != 0) {
            PostIDActivity.getRewardHelper(activity).useRewardCredit(1); // use credit
            PostIDActivity.playVideo(activity, position);
            Toast.makeText(activity,"Your Total Credit (" + PostIDActivity.getRewardHelper(activity).getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // With no credit, the reward ad result (whether it played, plus the position) goes
            // back to onRewardAdResult.
            PostIDActivity.getAdsHelper(activity).showRewardAds(position, (played, pos) -> PostIDActivity.onRewardAdResult(activity, played, pos));
        }
    }
}
