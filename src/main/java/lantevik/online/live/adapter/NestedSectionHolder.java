/*
 * Holds a section row with a title, a container layout and a nested recycler list.
 */
package lantevik.online.live.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class NestedSectionHolder extends RecyclerView.ViewHolder {

    /**
     * The constructor leaves these fields null and they are not final, so they must be assigned
     * before use.
     */
    public RecyclerView recyclerView;
    public TextView titleView;
    public LinearLayout container;

    public NestedSectionHolder(@NonNull View itemView) {
        super(itemView);
    }
}
