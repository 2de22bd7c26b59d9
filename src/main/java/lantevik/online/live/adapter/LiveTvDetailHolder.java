/*
 * Caches the views of a live TV row, looked up once by id: title, rounded image, a premium label
 * and the clickable container.
 */
package lantevik.online.live.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.R;

public final class LiveTvDetailHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final RoundedImageView imageView;
    /**
     * Text view for the premium marker, separate from the title so it can be shown or hidden on
     * its own.
     */
    public final TextView premiumView;
    public final RelativeLayout containerView;

    public LiveTvDetailHolder(@NonNull View itemView) {
        super(itemView);

        // A missing id in the inflated layout leaves the matching field null.
        titleView = itemView.findViewById(R.id.tv_title);
        imageView = itemView.findViewById(R.id.iv_live_tv);
        premiumView = itemView.findViewById(R.id.tv_live_pre);
        containerView = itemView.findViewById(R.id.rl_live_tv);
    }
}
