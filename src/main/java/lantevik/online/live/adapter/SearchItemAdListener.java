/*
 * Handles taps on live items in search results. A plain tap records the holder's position and
 * shows an interstitial; a reward tap spends one stored credit if the balance is not zero,
 * otherwise requests a reward ad whose result comes back through SearchAdCallback.
 */
package lantevik.online.live.adapter;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.R;
import lantevik.online.live.adapter.Home.AdapterHomeLive;

public final class SearchItemAdListener implements AdapterHomeLive.RecyclerItemClickListener {

    public final AdapterSearch adapter;
    public final RecyclerView.ViewHolder holder;

    public SearchItemAdListener(AdapterSearch adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(int position) {
        // clickPos takes the holder's current adapter position, which can differ from the position
        // argument; that argument is what showInterAd receives.
        adapter.clickPos = holder.getAbsoluteAdapterPosition();
        adapter.helper.showInterAd(position, adapter.context.getString(R.string.live));
    }

    @Override
    public void onRewardAds(int position) {
        // Any nonzero balance takes this path and spends a credit without showing a reward ad.
        if (adapter.spHelper.getRewardCredit() != 0) {
            adapter.spHelper.useRewardCredit(1);
            adapter.clickPos = holder.getAbsoluteAdapterPosition();
            adapter.helper.showInterAd(position, adapter.context.getString(R.string.live));
            Toast.makeText(adapter.context, "Your Total Credit (" + adapter.spHelper.getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // With zero credit a reward ad is requested; SearchAdCallback then grants credit and
            // continues to the interstitial only if the ad played.
            adapter.helper.showRewardAds(position, new SearchAdCallback(this));
        }
    }
}
