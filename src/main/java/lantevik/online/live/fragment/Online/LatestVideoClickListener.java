/*
 * Handles both kinds of tap from AdapterVideo for the latest list. A plain tap goes through the
 * helper's interstitial ad flow. A reward tap spends one stored reward credit to play at once;
 * with no credit, it shows a reward ad and plays only if the ad reports it was played.
 */
package lantevik.online.live.fragment.Online;

import android.widget.Toast;

import lantevik.online.live.adapter.AdapterVideo;

public final class LatestVideoClickListener implements AdapterVideo.RecyclerItemClickListener {

    public final FragmentLatest fragment;

    public LatestVideoClickListener(FragmentLatest fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        // For interstitial ad
        fragment.getHelper().showInterAd(position, "");
    }

    @Override
    public void onRewardAds(int position) {
        // For reward ad
        if (fragment.getSpHelper().getRewardCredit() != 0) {
            // The credit is spent before playback, and the toast reports the remaining balance,
            // for example 3 credits become 2.
            fragment.getSpHelper().useRewardCredit(1);
            fragment.playLiveAt(position);
            Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.getSpHelper().getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // The callback's pos argument is not used; the position captured from this call is the
            // one played.
            fragment.getHelper().showRewardAds(position, (played, pos) -> { if (played) fragment.playLiveAt(position); });
        }
    }
}
