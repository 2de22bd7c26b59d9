/*
 * Handles both kinds of tap from AdapterVideo for the trending list, reaching the fragment's
 * helpers through FragmentTrending's static accessors. A plain tap goes through the interstitial
 * ad flow. A reward tap spends one stored credit and plays immediately; with no credit, it shows a
 * reward ad and plays only when the ad reports it was played.
 */
package lantevik.online.live.fragment.Online;

import android.widget.Toast;

import lantevik.online.live.adapter.AdapterVideo;

public final class TrendingVideoClickListener implements AdapterVideo.RecyclerItemClickListener {

    public final FragmentTrending fragment;

    public TrendingVideoClickListener(FragmentTrending fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        // For interstitial ad
        FragmentTrending.getHelper(fragment).showInterAd(position, "");
    }

    @Override
    public void onRewardAds(int position) {
        // For reward ad
        if (FragmentTrending.getSpHelper(fragment).getRewardCredit() != 0) {
            // The credit is deducted before playback, so the toast shows the balance left, for
            // example 1 becomes 0.
            FragmentTrending.getSpHelper(fragment).useRewardCredit(1);
            FragmentTrending.dispatchPlayLive(fragment, position);
            Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + FragmentTrending.getSpHelper(fragment).getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // Playback uses the position captured from this tap; the pos value passed back by the
            // reward callback is ignored.
            FragmentTrending.getHelper(fragment).showRewardAds(position, (played, pos) -> { if (played) FragmentTrending.dispatchPlayLive(fragment, position); });
        }
    }
}
