/*
 * Each click applies one resize mode to the player view, briefly labels it, then rebinds the same
 * button to the next mode's listener. This cycles fill, zoom, fit, then fill again. The fragment
 * must already hold all three listeners before the first click.
 */
package lantevik.online.live.fragment.player;

import android.view.View;

import androidx.media3.common.C;
import androidx.media3.ui.AspectRatioFrameLayout;

import lantevik.online.live.utils.ApplicationUtil;

public final class ResizeModeClickListener implements View.OnClickListener {

	public final int mode;
	public final ExoPlayerFragment fragment;

	public ResizeModeClickListener(ExoPlayerFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Any mode other than 0 or 1 falls through to fit.
		switch (mode){
			case 0: // Fill
				ExoPlayerFragment.getPlayerView(fragment).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
				// The video scaling mode is scale-to-fit in every branch, so only the view's
				// resize mode changes how the picture is framed.
				ExoPlayerFragment.getPlayer(fragment).setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
				ExoPlayerFragment.getPlayerView(fragment).showController();
				ApplicationUtil.showText(ExoPlayerFragment.getPlayerView(fragment), "Full Scree");

				// Rebinding after applying the mode is what moves the cycle forward. A click on
				// this listener never reapplies fill.
				ExoPlayerFragment.getResizeModeButton(fragment).setOnClickListener(fragment.zoomModeListener);
				break;

			case 1: // Zoom
				ExoPlayerFragment.getPlayerView(fragment).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
				ExoPlayerFragment.getPlayer(fragment).setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
				ExoPlayerFragment.getPlayerView(fragment).showController();
				ApplicationUtil.showText(ExoPlayerFragment.getPlayerView(fragment), "Zoom");

				ExoPlayerFragment.getResizeModeButton(fragment).setOnClickListener(fragment.fitModeListener);
				break;

			default: // Fit
				ExoPlayerFragment.getPlayerView(fragment).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
				ExoPlayerFragment.getPlayer(fragment).setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
				ExoPlayerFragment.getPlayerView(fragment).showController();
				ApplicationUtil.showText(ExoPlayerFragment.getPlayerView(fragment), "Fit");

				ExoPlayerFragment.getResizeModeButton(fragment).setOnClickListener(fragment.fillModeListener);
				break;
		}
	}
}
