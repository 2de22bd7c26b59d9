/*
 * Forwards a view click to PostIDActivity: type 0 runs the share handler and every other value
 * runs the filter handler.
 */
package lantevik.online.live.activity;

import android.view.View;

public final class PostIDClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; only 0 is special, and all other values mean filter.
     */
    public final int type;
    public final PostIDActivity activity;

    public PostIDClickListener(PostIDActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                PostIDActivity.onShareClick(activity, v);
                return;
            }
            default: {
                PostIDActivity.onFilterClick(activity, v);
            }
        }
    }
}
