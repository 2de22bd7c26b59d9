/*
 * Routes a dialog button press to the details screen: type 0 confirms and any other type cancels,
 * passing the dialog and the button index on unchanged.
 */
package lantevik.online.live.activity;

import android.content.DialogInterface;

public final class VideoDetailsDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final VideoDetailsActivity activity;

    public VideoDetailsDialogClickListener(VideoDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {
        // The switch uses this listener's own type, not which. One instance therefore calls the
        // same handler whichever dialog button was pressed.
        switch (type) {
            case 0: {
                VideoDetailsActivity.onDialogConfirm(activity, dialog, which);
                return;
            }
            default: {
                VideoDetailsActivity.onDialogCancel(activity, dialog, which);
            }
        }
    }
}
