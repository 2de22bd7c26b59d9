/*
 * Fills the ad slot of a video row from a Start.io native ad request. It reads the ads from the
 * stored request object instead of the Ad passed to the callback, takes the context from the
 * adapter, and writes into the holder, which must be a VideoViewHolder. When at least one ad is
 * returned, the first ad's image, title and description go into a freshly inflated layout, which
 * replaces the container's contents and is made visible. A failed request only clears the holder's
 * adLoaded flag.
 */
package lantevik.online.live.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import lantevik.online.live.R;

public final class StartAppVideoAdListener implements AdEventListener {

    public final RecyclerView.ViewHolder holder;
    public final StartAppNativeAd nativeAd;
    public final AdapterVideo adapter;

    public StartAppVideoAdListener(AdapterVideo adapter, StartAppNativeAd nativeAd, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.nativeAd = nativeAd;
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(@NonNull Ad ad) {
        try {
            // With an empty list nothing is inflated, and the container keeps its current contents
            // and visibility.
            if(!nativeAd.getNativeAds().isEmpty()){
                @SuppressLint("InflateParams") RelativeLayout bannerLayout
                        = (RelativeLayout) ((Activity) AdapterVideo.getContext(adapter)).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                ImageView icon = bannerLayout.findViewById(R.id.icon);
                TextView title = bannerLayout.findViewById(R.id.title);
                TextView description = bannerLayout.findViewById(R.id.description);
                Button button = bannerLayout.findViewById(R.id.button);

                // Picasso loads the image asynchronously, so the icon may appear after the banner
                // is already on screen.
                Picasso.get()
                        .load(nativeAd.getNativeAds().get(0).getImageUrl())
                        .into(icon);
                title.setText(nativeAd.getNativeAds().get(0).getTitle());
                description.setText(nativeAd.getNativeAds().get(0).getDescription());
                if (nativeAd.getNativeAds().get(0).isApp()){
                    button.setText("Install");
                }else {
                    button.setText("Open");
                }

                // Show the native ad in the holder's ad container
                ((VideoViewHolder) holder).adContainer.removeAllViews();
                ((VideoViewHolder) holder).adContainer.addView(bannerLayout);
                ((VideoViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            // Exceptions here, including a context that is not an Activity, are only printed. The
            // failure callback is not involved, so adLoaded is not cleared.
            e.printStackTrace();
        }

    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        ((VideoViewHolder) holder).adLoaded = false;
    }

}
