/*
 * Plays a single stream address in media3's ExoPlayer. onCreateView builds one data source factory
 * with the optional user agent, shares it between the player and the playlist reader, wires the
 * play, retry and resize controls, and calls preparePlayer. preparePlayer plays non-HLS addresses
 * directly. For HLS it reads the playlist on a worker thread with readHlsSegments and hands the
 * segment list back to the main thread through handler. onStop pauses; onDestroyView releases the
 * player and sets it to null, which work posted later checks.
 */
package lantevik.online.live.fragment.player;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.UriUtil;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import lantevik.online.live.R;

/**
 * Plays a stream (hls, mp4, dash or rtmp) with media3's ExoPlayer, with retry, play/pause and
 * resize-mode controls.
 */
public class ExoPlayerFragment extends Fragment {

    private static final String ARG_URL = "url", ARG_TITLE = "title", ARG_USER_AGENT_NAME = "user_agent_name",
            ARG_USER_AGENT = "user_agent";

    private String url;
    private ExoPlayer player;
    private PlayerView playerView;
    private ProgressBar progressBar;
    private ImageView ivResizeMode;
    private DataSource.Factory dataSourceFactory;
    /**
     * Bound to the main looper, so the worker thread can hand its result back to the thread the
     * player was built on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Button btnTryAgain;
    public ImageView ivPlay;
    // The resize button steps Fill -> Zoom -> Fit: each listener hands the button to the next.
    public View.OnClickListener fillModeListener, zoomModeListener, fitModeListener;

    public static ExoPlayerFragment newInstance(String url, String title, String userAgentName, boolean isUserAgent) {
        ExoPlayerFragment fragment = new ExoPlayerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_USER_AGENT_NAME, userAgentName);
        args.putBoolean(ARG_USER_AGENT, isUserAgent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exo_player, container, false);
        Bundle args = requireArguments();
        url = args.getString(ARG_URL, "");

        // DefaultHttpDataSource refuses cross-protocol redirects by default; enabling them lets a
        // stream move between http and https.
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        // Without the flag the factory keeps its default user agent, and user_agent_name is
        // ignored.
        if (args.getBoolean(ARG_USER_AGENT)) {
            httpFactory.setUserAgent(args.getString(ARG_USER_AGENT_NAME));
        }
        // DefaultDataSource sends http(s) addresses to httpFactory and handles file, asset and
        // content addresses itself. The same factory serves the player and readHlsSegments, so
        // both send the same user agent.
        dataSourceFactory = new DefaultDataSource.Factory(requireContext(), httpFactory);
        player = new ExoPlayer.Builder(requireContext())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory))
                .build();
        player.addListener(new PlayerEventListener(this));

        playerView = rootView.findViewById(R.id.player_view);
        playerView.setPlayer(player);
        progressBar = rootView.findViewById(R.id.pb_player);
        btnTryAgain = rootView.findViewById(R.id.btn_try_again);
        ivPlay = rootView.findViewById(R.id.iv_play);
        ivResizeMode = rootView.findViewById(R.id.iv_resize_mode);
        playerView.setContentDescription(args.getString(ARG_TITLE));

        fillModeListener = new ResizeModeClickListener(this, 0);
        zoomModeListener = new ResizeModeClickListener(this, 1);
        fitModeListener = new ResizeModeClickListener(this, 2);
        ivResizeMode.setOnClickListener(fillModeListener);
        ivPlay.setOnClickListener(v -> {
            // Toggles between paused and playing; the icon then shows pause while playing and play
            // while paused.
            player.setPlayWhenReady(!player.getPlayWhenReady());
            ivPlay.setImageResource(player.getPlayWhenReady() ? R.drawable.ic_pause : R.drawable.ic_play);
        });
        // Retry builds the media list from url again and re-prepares the same player.
        btnTryAgain.setOnClickListener(v -> preparePlayer());

        preparePlayer();
        return rootView;
    }

    private void preparePlayer() {
        btnTryAgain.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // inferContentType judges by the address, such as an .m3u8 extension, so an HLS stream
        // whose address doesn't show it takes the direct path.
        if (Util.inferContentType(Uri.parse(url)) != C.CONTENT_TYPE_HLS) {
            play(List.of(MediaItem.fromUri(url)));
            return;
        }
        // media3 1.4.1 has no HLS module: the playlist is read here and its segments play as a
        // playlist of progressive streams.
        new Thread(() -> {
            List<MediaItem> segments = readHlsSegments(url, 0);
            handler.post(() -> {
                // player is null once onDestroyView has run, so a playlist that arrives after the
                // view is gone is dropped.
                if (player != null) {
                    // An unreadable or empty playlist is given to the player as it is, so that
                    // its error reaches PlayerEventListener.
                    play(segments.isEmpty()
                            ? List.of(new MediaItem.Builder().setUri(url).setMimeType(MimeTypes.VIDEO_MP2T).build())
                            : segments);
                }
            });
        }).start();
    }

    private void play(List<MediaItem> mediaItems) {
        // setMediaItems replaces any list loaded before, so a retry starts again from the first
        // item.
        player.setMediaItems(mediaItems);
        player.prepare();
        player.play();
    }

    // The media segments of an HLS playlist; a master playlist is followed to its first variant.
    private List<MediaItem> readHlsSegments(String playlistUrl, int depth) {
        List<MediaItem> segments = new ArrayList<>();
        DataSource dataSource = dataSourceFactory.createDataSource();
        try {
            dataSource.open(new DataSpec(Uri.parse(playlistUrl)));
            String playlist = Util.fromUtf8Bytes(DataSourceUtil.readToEnd(dataSource));
            // Text that doesn't start with the #EXTM3U tag yields an empty list, and preparePlayer
            // then falls back to the single MP2T item.
            if (!playlist.startsWith("#EXTM3U")) {
                return segments;
            }
            // Any variant tag marks a master playlist, whose address lines name variant playlists,
            // not segments.
            boolean isMaster = playlist.contains("#EXT-X-STREAM-INF");
            for (String line : playlist.split("\\R")) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // Relative lines are resolved against the playlist address: a line seg1.ts in a
                // playlist at .../live/index.m3u8 becomes .../live/seg1.ts.
                String uri = UriUtil.resolve(playlistUrl, line);
                if (isMaster) {
                    // Only the first variant is followed, and only one level deep: a master
                    // reached at depth 1 returns an empty list.
                    return depth == 0 ? readHlsSegments(uri, 1) : segments;
                }
                segments.add(MediaItem.fromUri(uri));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The data source is closed on every path, the early returns included.
            DataSourceUtil.closeQuietly(dataSource);
        }
        return segments;
    }

    // Playback stops while the screen is not seen.
    @Override
    public void onStop() {
        super.onStop();
        // Only pauses: the player and its media stay, so the play button resumes.
        player.setPlayWhenReady(false);
        ivPlay.setImageResource(R.drawable.ic_play);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view lets go of the player before release. player is then set to null, so a pending
        // handler post skips it.
        playerView.setPlayer(null);
        player.release();
        player = null;
    }

    /**
     * Static accessors to the player and its views; getPlayer returns null after onDestroyView.
     */
    public static ExoPlayer getPlayer(ExoPlayerFragment fragment) {
        return fragment.player;
    }

    public static PlayerView getPlayerView(ExoPlayerFragment fragment) {
        return fragment.playerView;
    }

    public static ProgressBar getProgressBar(ExoPlayerFragment fragment) {
        return fragment.progressBar;
    }

    public static View getResizeModeButton(ExoPlayerFragment fragment) {
        return fragment.ivResizeMode;
    }
}
