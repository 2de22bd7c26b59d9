/*
 * Holds the view of a loading row in the video list.
 */
package lantevik.online.live.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoLoaderHolder extends RecyclerView.ViewHolder {

    /**
     * Static, so one value is shared by every instance; the constructor does not assign it.
     */
    public static ProgressBar progressBar;

    public VideoLoaderHolder(@NonNull View itemView) {
        super(itemView);
    }
}
