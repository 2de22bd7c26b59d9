/*
 * Routes item taps from the grid's touch listener and ads from the native ad loader to
 * FragmentTrending's static dispatch methods. The fragment creates one instance for each use, and
 * neither keeps state beyond the fragment reference.
 */
package lantevik.online.live.fragment.Online;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.online.live.utils.recycler.RecyclerItemClickListener;

public final class FragmentTrendingListener implements RecyclerItemClickListener.OnItemClickListener, NativeAd.OnNativeAdLoadedListener{
    public final FragmentTrending trending;

    public FragmentTrendingListener(FragmentTrending fragment) {
        this.trending = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        FragmentTrending.dispatchItemClick(trending, view, position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        FragmentTrending.dispatchNativeAdLoaded(trending, nativeAd);
    }
}
