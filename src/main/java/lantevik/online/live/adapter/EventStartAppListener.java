/*
 * Shows a StartApp native ad in an event row's ad container once the ad request succeeds. On
 * receipt it takes the first ad from the StartAppNativeAd it was built with, inflates the StartApp
 * layout, loads the icon through Picasso, sets title, description and button text, then puts that
 * view into the holder's container and shows it. Any exception in this sequence is caught and
 * printed, and a failed request is ignored.
 */
package lantevik.online.live.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import lantevik.online.live.R;

public final class EventStartAppListener implements AdEventListener {

    /**
     * The object whose list of loaded ads is read; the Ad argument given to onReceiveAd is not
     * used.
     */
    public final StartAppNativeAd nativeAd;
    public final AdapterEvent eventAdapter;
    public final RecyclerView.ViewHolder holder;

    public EventStartAppListener(AdapterEvent eventAdapter, StartAppNativeAd nativeAd, RecyclerView.ViewHolder holder) {
        this.eventAdapter = eventAdapter;
        this.nativeAd = nativeAd;
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(@NonNull Ad ad) {
        try {
            // With an empty list nothing is inflated and the container keeps whatever it showed
            // before.
            if (!nativeAd.getNativeAds().isEmpty()) {

                RelativeLayout adView = (RelativeLayout) ((Activity) AdapterEvent.getContext(eventAdapter)).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);
                ImageView icon = adView.findViewById(R.id.icon);
                TextView title = adView.findViewById(R.id.title);
                TextView description = adView.findViewById(R.id.description);
                Button button = adView.findViewById(R.id.button);

                // Only the first loaded ad is shown, even if the list holds more.
                NativeAdDetails details = nativeAd.getNativeAds().get(0);
                // Picasso loads the image asynchronously, so the icon may appear after the
                // container is already visible.
                Picasso.get().load(details.getImageUrl()).into(icon);
                title.setText(nativeAd.getNativeAds().get(0).getTitle());
                description.setText(nativeAd.getNativeAds().get(0).getDescription());
                // The button says Install when the ad promotes an app and Open otherwise.
                button.setText(nativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open");

                EventViewHolder adHolder = (EventViewHolder) holder;
                adHolder.adContainer.removeAllViews();
                adHolder.adContainer.addView(adView);
                adHolder.adContainer.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Also catches failed casts, e.g. a holder that is not an EventViewHolder or a context
            // that is not an Activity, so the callback does not crash.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // Ignore
    }
}
