/*
 * Looks up the rl_native_ad container of a video-list ad row once at creation, and carries a
 * per-holder flag that AdapterVideo's bindAd sets so that each holder asks for an ad only once.
 */
package lantevik.online.live.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.R;

/**
 * Holder for a native-ad row in the video list. Ad views go into adContainer.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout adContainer;
    /**
     * Starts false for each new holder. This class never sets it.
     */
    public boolean adLoaded = false;

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.rl_native_ad);
    }
}
