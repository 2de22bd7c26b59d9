/*
 * Plays a YouTube video by loading its embed page in the shared layout's WebView as soon as the
 * view is created, with no tap needed.
 */
package lantevik.online.live.fragment.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Plays a YouTube video or live stream in YouTube's embedded player.
 */
public class EmbeddedYoutubeFragment extends Fragment {

    public static EmbeddedYoutubeFragment newInstance(String videoId, boolean isAutoPlay) {
        EmbeddedYoutubeFragment fragment = new EmbeddedYoutubeFragment();
        Bundle args = new Bundle();
        args.putString("video_id", videoId);
        args.putBoolean("auto_play", isAutoPlay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments carry an empty image and a false play flag, since the WebView is shown at
        // once and no tap is awaited.
        View rootView = ImagePlayer.inflate(inflater, container, ImagePlayer.args("", "", false));
        // The video id is appended to the embed path, and ?autoplay=1 is added only when auto_play
        // is true.
        ImagePlayer.showWebView(rootView).loadUrl("https://www.youtube.com/embed/" + requireArguments().getString("video_id")
                + (requireArguments().getBoolean("auto_play") ? "?autoplay=1" : ""));
        return rootView;
    }
}
