/*
 * Handles taps from the section's video adapter. A plain tap goes to the helper's interstitial
 * with an empty second argument. A premium tap spends a stored reward credit and plays at once;
 * with no credit it shows a reward ad and plays only when that ad reports it was played.
 */
package lantevik.online.live.fragment.Online;

import android.widget.Toast;

import lantevik.online.live.adapter.AdapterVideo;

/**
 * Taps on the section's items: the interstitial, or for a premium item a reward credit or a
 * reward ad.
 */
public final class SectionLiveVideoListener implements AdapterVideo.RecyclerItemClickListener {

    public final FragmentSectionLive fragment;

    public SectionLiveVideoListener(FragmentSectionLive fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        FragmentSectionLive.getHelper(fragment).showInterAd(position, "");
    }

    @Override
    public void onRewardAds(int position) {
        // Any nonzero credit is enough, and one credit is used per play: with 3 credits the item
        // plays and the toast reports 2.
        if (FragmentSectionLive.getSpHelper(fragment).getRewardCredit() != 0) {
            FragmentSectionLive.getSpHelper(fragment).useRewardCredit(1);
            FragmentSectionLive.dispatchPlayLive(fragment, position);
            Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + FragmentSectionLive.getSpHelper(fragment).getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            FragmentSectionLive.getHelper(fragment).showRewardAds(position, (played, pos) -> {
                // The outer position is used here, not the pos handed back by the callback.
                if (played) FragmentSectionLive.dispatchPlayLive(fragment, position);
            });
        }
    }
}
