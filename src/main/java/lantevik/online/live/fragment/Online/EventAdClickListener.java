/*
 * Forwards two event-list callbacks to FragmentEvent: a row click plays the event at that adapter
 * position, and each loaded native ad is handed to the fragment through addNativeAd.
 */
package lantevik.online.live.fragment.Online;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.online.live.adapter.AdapterEvent;

public final class EventAdClickListener implements NativeAd.OnNativeAdLoadedListener, AdapterEvent.RecyclerItemClickListener {

    public final FragmentEvent fragment;

    public EventAdClickListener(FragmentEvent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        fragment.playEventAt(position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd googleNativeAd) {
        fragment.addNativeAd(googleNativeAd);
    }
}
