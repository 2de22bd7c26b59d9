/*
 * Caches the views of a notification row: title, note text, date, and a close area, each found
 * once by resource id.
 */
package lantevik.online.live.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView noteView;
    public final TextView dateView;
    /**
     * The close area is the tap target that AdapterClickListener, built with clickType 0, routes
     * to the delete handler.
     */
    public final RelativeLayout closeLayout;

    public NotificationViewHolder(@NonNull View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_not_title);
        noteView = itemView.findViewById(R.id.tv_not_note);
        dateView = itemView.findViewById(R.id.tv_not_date);
        closeLayout = itemView.findViewById(R.id.rl_not_close);
    }
}
