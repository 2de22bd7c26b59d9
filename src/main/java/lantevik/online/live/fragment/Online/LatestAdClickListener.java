/*
 * Forwards clicks and native-ad loads for the latest list to FragmentLatest. An item click, with
 * its view and position, goes to showInterstitial, and each loaded native ad is passed to
 * addNativeAd.
 */
package lantevik.online.live.fragment.Online;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.online.live.utils.recycler.RecyclerItemClickListener;

public final class LatestAdClickListener implements RecyclerItemClickListener.OnItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final FragmentLatest fragment;

    public LatestAdClickListener(FragmentLatest fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(View view, int position) {
        fragment.showInterstitial(view, position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd googleNativeAd) {
        fragment.addNativeAd(googleNativeAd);
    }

}
