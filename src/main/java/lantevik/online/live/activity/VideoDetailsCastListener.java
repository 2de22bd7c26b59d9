/*
 * When a cast session disconnects, puts a local player back into the details screen's player
 * section, choosing the fragment from the current live item's type string. Each case replaces
 * whatever fragment sits in R.id.playerSection. It commits with commitAllowingStateLoss, so the
 * swap does not throw if the activity has already saved its state, though the change may then be
 * lost on restore. Connecting does nothing here.
 */
package lantevik.online.live.activity;

import lantevik.online.live.R;
import lantevik.online.live.cast.Casty;
import lantevik.online.live.fragment.player.EmbeddedHLSFragment;
import lantevik.online.live.fragment.player.EmbeddedImageFragment;
import lantevik.online.live.fragment.player.EmbeddedYoutubeFragment;
import lantevik.online.live.fragment.player.ExoPlayerFragment;
import lantevik.online.live.fragment.player.ExternalImageFragment;
import lantevik.online.live.fragment.player.WebsiteImageFragment;
import lantevik.online.live.utils.ApplicationUtil;

public final class VideoDetailsCastListener implements Casty.OnConnectChangeListener {

    public final VideoDetailsActivity activity;

    public VideoDetailsCastListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
        // The type is matched exactly and case-sensitively, and a null type throws
        // NullPointerException. A type not listed leaves the player section unchanged, since this
        // arrow switch has no default.
        switch (VideoDetailsActivity.getLiveItem(activity).getLiveType()) {
            // All four stream formats share ExoPlayerFragment, built from the URL, title,
            // user-agent name and user-agent flag.
            case "hls", "mp4", "dash", "rtmp" ->
                    VideoDetailsActivity.getFragManager(activity).beginTransaction()
                            .replace(R.id.playerSection,
                                    ExoPlayerFragment.newInstance(
                                            VideoDetailsActivity.getLiveItem(activity).getLiveURL(),
                                            VideoDetailsActivity.getLiveItem(activity).getLiveTitle(),
                                            VideoDetailsActivity.getLiveItem(activity).getUserAgentName(),
                                            VideoDetailsActivity.getLiveItem(activity).isUserAgent()
                                    )
                            ).commitAllowingStateLoss();

            // "player" goes to EmbeddedHLSFragment, which takes the image and player type in
            // addition to the URL, title and user-agent values.
            case "player" ->
                    VideoDetailsActivity.getFragManager(activity).beginTransaction()
                            .replace(R.id.playerSection,
                                    EmbeddedHLSFragment.newInstance(
                                            VideoDetailsActivity.getLiveItem(activity).getLiveURL(),
                                            VideoDetailsActivity.getLiveItem(activity).getImage(),
                                            VideoDetailsActivity.getLiveItem(activity).getPlayerType(),
                                            VideoDetailsActivity.getLiveItem(activity).getLiveTitle(),
                                            VideoDetailsActivity.getLiveItem(activity).getUserAgentName(),
                                            VideoDetailsActivity.getLiveItem(activity).isUserAgent()
                                    )
                            ).commitAllowingStateLoss();

            // Both YouTube kinds pass only the id that ApplicationUtil.getVideoId extracts from
            // the URL, plus true, not the raw URL.
            case "youtube", "youtube_live" ->
                    VideoDetailsActivity.getFragManager(activity).beginTransaction()
                            .replace(R.id.playerSection,
                                    EmbeddedYoutubeFragment.newInstance(
                                            ApplicationUtil.getVideoId(VideoDetailsActivity.getLiveItem(activity).getLiveURL()),
                                            true
                                    )
                            ).commitAllowingStateLoss();

            // "external" and "browser" both build ExternalImageFragment from the URL and image.
            // They differ only in the last argument: "player" here and "browser" below.
            case "external" ->
                    VideoDetailsActivity.getFragManager(activity).beginTransaction()
                            .replace(R.id.playerSection,
                                    ExternalImageFragment.newInstance(
                                            VideoDetailsActivity.getLiveItem(activity).getLiveURL(),
                                            VideoDetailsActivity.getLiveItem(activity).getImage(),
                                            true,
                                            "player"
                                    )
                            ).commitAllowingStateLoss();

            // "webview" uses WebsiteImageFragment with the URL, image and true.
            case "webview" ->
                    VideoDetailsActivity.getFragManager(activity).beginTransaction()
                            .replace(R.id.playerSection,
                                    WebsiteImageFragment.newInstance(
                                            VideoDetailsActivity.getLiveItem(activity).getLiveURL(),
                                            VideoDetailsActivity.getLiveItem(activity).getImage(),
                                            true
                                    )
                            ).commitAllowingStateLoss();

            // "embedded" passes the same arguments as "webview" but to EmbeddedImageFragment.
            case "embedded" ->
                    VideoDetailsActivity.getFragManager(activity).beginTransaction()
                            .replace(R.id.playerSection,
                                    EmbeddedImageFragment.newInstance(
                                            VideoDetailsActivity.getLiveItem(activity).getLiveURL(),
                                            VideoDetailsActivity.getLiveItem(activity).getImage(),
                                            true
                                    )
                            ).commitAllowingStateLoss();

            // Identical to "external" except for the final "browser" string, which is the only
            // thing that tells the fragment apart from the "player" case.
            case "browser" ->
                    VideoDetailsActivity.getFragManager(activity).beginTransaction()
                            .replace(R.id.playerSection,
                                    ExternalImageFragment.newInstance(
                                            VideoDetailsActivity.getLiveItem(activity).getLiveURL(),
                                            VideoDetailsActivity.getLiveItem(activity).getImage(),
                                            true,
                                            "browser"
                                    )
                            ).commitAllowingStateLoss();
        }
    }
}
