/*
 * Finds a row_home_live card's title and image views once at creation, so every bind reuses them
 * instead of searching the view tree again. The layout must define tv_title and iv_live_tv.
 */
package lantevik.online.live.adapter.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.R;

/**
 * Holder for an item of a home section's row.
 */
public final class LiveHomeHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final ImageView imageView;

    public LiveHomeHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        imageView = itemView.findViewById(R.id.iv_live_tv);
    }
}
