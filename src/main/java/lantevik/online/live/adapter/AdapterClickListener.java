/*
 * Routes a row tap to a static handler on one of four adapter classes, chosen by an integer click
 * type fixed at construction. The stored adapter, holder and position, plus the tapped view, are
 * passed to that handler after casting to the types it expects.
 */
package lantevik.online.live.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.adapter.Home.AdapterHomeLive;
import lantevik.online.live.adapter.Home.AdapterHomeRecent;
import lantevik.online.live.adapter.Home.LiveHomeHolder;
import lantevik.online.live.adapter.Home.RecentHomeHolder;

public final class AdapterClickListener implements View.OnClickListener {

    /**
     * 0 selects the notification delete handler, 1 the video handler, 2 the home live handler, and
     * any other value the home recent handler.
     */
    public final int clickType;
    public final int position;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    /**
     * Notification shorthand: clickType is fixed at 0, so taps from this constructor always reach
     * the delete handler.
     */
    public AdapterClickListener(AdapterNotify adapter, int position, RecyclerView.ViewHolder holder) {
        this.clickType = 0;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public AdapterClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (clickType) {
            case 0:
                AdapterNotify.onDeleteClick((AdapterNotify) adapter, position, holder, v);
                break;
            case 1:
                AdapterVideo.onVideoClick((AdapterVideo) adapter, holder, position, v);
                break;
            case 2:
                AdapterHomeLive.onLiveClick((AdapterHomeLive) adapter, (LiveHomeHolder) holder, position, v);
                break;
            // Every value other than 0, 1 and 2 lands here, e.g. 3 or -1; the casts throw
            // ClassCastException if the adapter or holder is not of the recent types.
            default:
                AdapterHomeRecent.onRecentClick((AdapterHomeRecent) adapter, (RecentHomeHolder) holder, position, v);
        }
    }
}
