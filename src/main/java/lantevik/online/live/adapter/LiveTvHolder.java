/*
 * Caches a live TV row's title, image and container views, each found by resource id when the
 * holder is created.
 */
package lantevik.online.live.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.R;

public final class LiveTvHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final RelativeLayout containerView;
    public final RoundedImageView imageView;

    public LiveTvHolder(@NonNull View itemView) {
        super(itemView);

        // The title and container ids match those in LiveTvDetailHolder, so both holders can work
        // with layouts that share these ids.
        titleView = itemView.findViewById(R.id.tv_title);
        containerView = itemView.findViewById(R.id.rl_live_tv);
        imageView = itemView.findViewById(R.id.iv_live_tv);
    }
}
