/*
 * Forwards a view click on the details screen by the type fixed at construction: 0 is like, 1 is
 * share, and any other value is comment.
 */
package lantevik.online.live.activity;

import android.view.View;

public final class VideoDetailsClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 or 1, negative ones included, falls through to the comment handler.
     */
    public final int type;
    public final VideoDetailsActivity activity;

    public VideoDetailsClickListener(VideoDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                VideoDetailsActivity.onLikeClick(activity, v);
                return;
            }
            case 1: {
                VideoDetailsActivity.onShareClick(activity, v);
                return;
            }
            default: {
                VideoDetailsActivity.onCommentClick(activity, v);
            }
        }
    }
}
