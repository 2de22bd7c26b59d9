/*
 * Finds a row_home_recent card's title and image views once at creation. It uses the same ids as
 * LiveHomeHolder, so that layout must also define tv_title and iv_live_tv.
 */
package lantevik.online.live.adapter.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.R;

/**
 * Holder for an item of the home screen's recent row.
 */
public final class RecentHomeHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final ImageView imageView;

    public RecentHomeHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        imageView = itemView.findViewById(R.id.iv_live_tv);
    }
}
