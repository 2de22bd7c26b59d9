/*
 * Caches the views of one event row, looked up once by resource id in the constructor so binding
 * code reads fields instead of searching the view tree. Besides the event's text and team views it
 * exposes a container that the native ad listeners fill with their ad views.
 */
package lantevik.online.live.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.R;

public final class EventViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView teamOneView;
    public final RoundedImageView teamOneLogo;
    public final TextView teamTwoView;
    public final RoundedImageView teamTwoLogo;
    public final LinearLayout eventListLayout;
    /**
     * EventAdmobListener, EventStartAppListener and MaxNativeAdHandler each clear this container,
     * add their ad view and make it visible.
     */
    public final RelativeLayout adContainer;

    public EventViewHolder(@NonNull View itemView) {
        super(itemView);

        // findViewById returns null for an id absent from the inflated layout, leaving that field
        // null until it is used.
        titleView = itemView.findViewById(R.id.tv_event_title);
        dateView = itemView.findViewById(R.id.tv_event_date);
        timeView = itemView.findViewById(R.id.tv_event_time);
        teamOneView = itemView.findViewById(R.id.tv_team_one);
        teamOneLogo = itemView.findViewById(R.id.iv_team_one);
        teamTwoView = itemView.findViewById(R.id.tv_team_two);
        teamTwoLogo = itemView.findViewById(R.id.iv_team_two);
        eventListLayout = itemView.findViewById(R.id.ll_event_list);
        adContainer = itemView.findViewById(R.id.rl_native_ad);
    }

}
