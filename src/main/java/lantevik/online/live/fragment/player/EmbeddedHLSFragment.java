/*
 * Shows the item's image with a play mark and waits for a tap before playing an HLS stream.
 * newInstance stores the stream address, image, title, player type and user-agent settings in the
 * arguments, and onCreateView routes the tap through ViewClickDispatcher. The static a reads those
 * arguments back. An empty or "exo" player type opens ExoPlayerFragment as a child inside
 * fl_embedded_player; any other value hands the address to an outside app.
 */
package lantevik.online.live.fragment.player;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.dispatch2.ViewClickDispatcher;
import lantevik.online.live.R;
import lantevik.online.live.utils.helper.SPHelper;

/**
 * Shows the item's image; a tap plays the HLS stream in place, in the app's player ("exo") or
 * in the video player app that the player type names.
 */
public class EmbeddedHLSFragment extends Fragment {

    private SPHelper spHelper;

    public static EmbeddedHLSFragment newInstance(String url, String image, String playerType, String title,
                                                  String userAgentName, boolean isUserAgent) {
        EmbeddedHLSFragment fragment = new EmbeddedHLSFragment();
        // The play flag is always true here, whereas EmbeddedImageFragment lets its caller choose.
        Bundle args = ImagePlayer.args(url, image, true);
        args.putString("player_type", playerType);
        args.putString("title", title);
        args.putString("user_agent_name", userAgentName);
        args.putBoolean("user_agent", isUserAgent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        spHelper = new SPHelper(requireContext());
        View rootView = ImagePlayer.inflate(inflater, container, requireArguments());
        rootView.setOnClickListener(new ViewClickDispatcher(this, spHelper, 19));
        return rootView;
    }

    public static void a(EmbeddedHLSFragment fragment, SPHelper spHelper, View view) {
        Bundle args = fragment.requireArguments();
        // A missing player type reads as "" and so takes the in-app path.
        String playerType = args.getString("player_type", "");
        if (playerType.isEmpty() || playerType.equals("exo")) {
            ImagePlayer.show(fragment.requireView(), R.id.fl_embedded_player);
            // replace means a repeated tap starts a fresh ExoPlayerFragment in place of the
            // running one. commitAllowingStateLoss lets the commit go through even after the
            // activity state was saved.
            fragment.getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_embedded_player, ExoPlayerFragment.newInstance(args.getString("url"),
                            args.getString("title"), args.getString("user_agent_name"), args.getBoolean("user_agent")))
                    .commitAllowingStateLoss();
        } else {
            // The HLS MIME type limits the chooser to apps that declare they open that type, with
            // the item title as the chooser heading.
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(args.getString("url")), "application/x-mpegURL");
            fragment.startActivity(Intent.createChooser(intent, args.getString("title")));
        }
    }
}
