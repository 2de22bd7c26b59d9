/*
 * Forwards two kinds of callbacks to the section fragment it was built with: taps on grid rows
 * from RecyclerItemClickListener, and native ads from the ad loader. It keeps no state besides
 * that fragment, and each call goes to a FragmentSectionLive static dispatch method with the
 * fragment as first argument.
 */
package lantevik.online.live.fragment.Online;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.online.live.utils.recycler.RecyclerItemClickListener;

/**
 * The grid's row-click listener and the AdLoader's native-ad callback, forwarded to
 * FragmentSectionLive's static dispatch methods.
 */
public final class SectionLiveClickListener implements RecyclerItemClickListener.OnItemClickListener, NativeAd.OnNativeAdLoadedListener {
    public final FragmentSectionLive live;

    public SectionLiveClickListener(FragmentSectionLive fragment) {
        this.live = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        FragmentSectionLive.dispatchItemClick(live, view, position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        FragmentSectionLive.dispatchNativeAdLoaded(live, nativeAd);
    }
}
