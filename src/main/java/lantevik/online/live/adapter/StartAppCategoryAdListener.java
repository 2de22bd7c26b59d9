/*
 * Turns the result of a Start.io native ad request into a hand-built banner inside a category row.
 * The listener keeps the request object, because the ads are read from it rather than from the
 * callback argument. It also keeps the adapter, for its context, and the row holder. On success
 * the first returned ad fills an inflated layout's icon, title, description and button, and that
 * layout replaces whatever the row's adContainer held; on failure the holder's adLoaded flag is
 * cleared.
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

public final class StartAppCategoryAdListener implements AdEventListener {

    public final RecyclerView.ViewHolder holder;
    public final StartAppNativeAd nativeAd;
    public final AdapterCategories adapter;

    public StartAppCategoryAdListener(AdapterCategories adapter, StartAppNativeAd nativeAd, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.nativeAd = nativeAd;
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(@NonNull Ad ad) {
        try {
            // Only the first ad is shown: if three ads come back, the second and third are
            // ignored, and if none come back nothing is drawn.
            if(nativeAd.getNativeAds().size() > 0) {
                @SuppressLint("InflateParams") RelativeLayout bannerLayout
                        = (RelativeLayout) ((Activity) adapter.context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                ImageView icon = bannerLayout.findViewById(R.id.icon);
                TextView title = bannerLayout.findViewById(R.id.title);
                TextView description = bannerLayout.findViewById(R.id.description);
                Button button = bannerLayout.findViewById(R.id.button);

                Picasso.get()
                        .load(nativeAd.getNativeAds().get(0).getImageUrl())
                        .into(icon);
                title.setText(nativeAd.getNativeAds().get(0).getTitle());
                description.setText(nativeAd.getNativeAds().get(0).getDescription());
                // App ads label the button Install; all other ads label it Open.
                if (nativeAd.getNativeAds().get(0).isApp()){
                    button.setText("Install");
                }else {
                    button.setText("Open");
                }

                // Show the native ad in the holder's ad container
                ((CategoryViewHolder) holder).adContainer.removeAllViews();
                ((CategoryViewHolder) holder).adContainer.addView(bannerLayout);
                ((CategoryViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            // Any exception here, such as a failed cast of the context or the holder, is printed
            // and the container is left as it was. The adLoaded flag is not changed either.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        ((CategoryViewHolder) holder).adLoaded = false;
    }

}
