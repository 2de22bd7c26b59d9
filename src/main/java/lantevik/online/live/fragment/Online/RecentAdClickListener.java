/*
 * Forwards clicks and native-ad loads for the recent list to FragmentRecent. An item click, with
 * its view and position, goes to playRecentItem, and each loaded native ad goes to addNativeAd.
 */
package lantevik.online.live.fragment.Online;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.online.live.utils.recycler.RecyclerItemClickListener;

public final class RecentAdClickListener implements RecyclerItemClickListener.OnItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final FragmentRecent fragment;

    public RecentAdClickListener(FragmentRecent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.playRecentItem(view, position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd googleNativeAd) {
        fragment.addNativeAd(googleNativeAd);
    }
}
