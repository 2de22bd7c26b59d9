/*
 * Routes a click to one of several handlers picked by the integer code given at construction,
 * casting the stored target to the type that code expects.
 */
package lantevik.online.live.fragment.player;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import lantevik.online.live.utils.helper.Helper;

public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
	public final int action;

	public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
	public void onClick(View v) {
        // The target must match the code's type. A mismatch only fails with ClassCastException
        // when the click arrives, not when the listener is built.
        switch (action) {
			case 0:
				ExternalImageFragment.handleClick((ExternalImageFragment) target, v);
				break;
			case 1:
				WebsiteImageFragment.handleClick((WebsiteImageFragment) target, v);
				break;
			case 2:
				Helper.handleDialogClick((BottomSheetDialog) target, v);
				break;
			case 3:
				Helper.handleClick((Helper) target, v);
				break;
			// Any code other than 0 to 3 lands here: an overflow menu opens at the clicked view.
			default:
				((PopupMenu) target).show();
				break;
		}
    }
}
