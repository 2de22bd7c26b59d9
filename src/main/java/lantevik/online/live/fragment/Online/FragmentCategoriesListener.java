/*
 * Passes two callbacks on to the categories fragment: a category tap from the adapter, with its
 * item and position, and a native ad from the ad loader. Each method only forwards its arguments
 * to a static dispatch method, so no state is kept beyond the fragment reference.
 */
package lantevik.online.live.fragment.Online;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.online.live.adapter.AdapterCategories;
import lantevik.online.live.item.ItemCat;

public final class FragmentCategoriesListener implements AdapterCategories.RecyclerItemClickListener, NativeAd.OnNativeAdLoadedListener{
    public final FragmentCategories categories;

    public FragmentCategoriesListener(FragmentCategories fragment) {
        this.categories = fragment;
    }

    @Override
    public void onClickListener(ItemCat cat, int position) {
        FragmentCategories.dispatchCategoryClick(categories, cat, position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        FragmentCategories.dispatchNativeAdLoaded(categories, nativeAd);
    }
}
