/*
 * Mirrors player events onto the fragment's controls. On error it stops playback, shows the retry
 * button, hides the spinner and restores the play icon. It shows the spinner only while buffering
 * and keeps the screen awake only while playing. Each view and the player are fetched through the
 * fragment's static accessors on every event.
 */
package lantevik.online.live.fragment.player;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import lantevik.online.live.R;

public final class PlayerEventListener implements Player.Listener {

	public final ExoPlayerFragment fragment;

	public PlayerEventListener(ExoPlayerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPlayerError(@NonNull PlaybackException error) {
		Player.Listener.super.onPlayerError(error);
		ExoPlayerFragment.getPlayer(fragment).stop();
		fragment.btnTryAgain.setVisibility(View.VISIBLE);
		ExoPlayerFragment.getProgressBar(fragment).setVisibility(View.GONE);
		fragment.ivPlay.setImageResource(R.drawable.ic_play);
		// The toast shows the exception's own message text, so the wording comes from the player
		// library.
		Toast.makeText(fragment.requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show();

		Player.Listener.super.onPlayerError(error);
	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, @Player.State int playbackState) {
		Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
		// READY sets the pause icon even when playWhenReady is false. Idle and ended only hide the
		// spinner and leave the icon as it was.
		if (playbackState == Player.STATE_READY) {
			fragment.ivPlay.setImageResource(R.drawable.ic_pause);
			ExoPlayerFragment.getProgressBar(fragment).setVisibility(View.GONE);
		} else if (playbackState == Player.STATE_BUFFERING) {
			ExoPlayerFragment.getProgressBar(fragment).setVisibility(View.VISIBLE);
		}else{
			ExoPlayerFragment.getProgressBar(fragment).setVisibility(View.GONE);
		}
	}

	@Override
	public void onIsPlayingChanged(boolean isPlaying) {
		Player.Listener.super.onIsPlayingChanged(isPlaying);
		// This is tied to isPlaying rather than to the state, so a ready but paused stream lets
		// the screen dim.
		ExoPlayerFragment.getPlayerView(fragment).setKeepScreenOn(isPlaying);
	}
}
