/*
 * Helpers shared by the image-first player fragments. args builds the argument bundle, and inflate
 * builds the image section from that bundle. Later, show or showWebView swap the image for another
 * view in the same layout. The keys "url", "image" and "show_play" that args writes are the keys
 * that inflate and the fragments read, so they must stay in step.
 */
package lantevik.online.live.fragment.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import lantevik.online.live.R;

/**
 * The player section of the items that show their image first (fragment_player_image): the
 * image with a play mark, and a web view or a player that takes its place once tapped.
 */
final class ImagePlayer {

    private ImagePlayer() {
    }

    static Bundle args(String url, String image, boolean showPlay) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("image", image);
        args.putBoolean("show_play", showPlay);
        return args;
    }

    static View inflate(LayoutInflater inflater, ViewGroup container, Bundle args) {
        View rootView = inflater.inflate(R.layout.fragment_player_image, container, false);
        // The default "" covers a missing or null image; an empty value skips Picasso and leaves
        // the ImageView as the layout defines it.
        String image = args.getString("image", "");
        if (!image.isEmpty()) {
            Picasso.get().load(image).into((ImageView) rootView.findViewById(R.id.iv_player_image));
        }
        // A missing show_play reads as false, so the play mark stays hidden unless the caller asks
        // for it.
        rootView.findViewById(R.id.iv_player_play).setVisibility(args.getBoolean("show_play") ? View.VISIBLE : View.GONE);
        return rootView;
    }

    // Hides the image and shows the given view of the section in its place.
    static <T extends View> T show(View rootView, int id) {
        // Clearing the root's click listener stops a second tap from running the fragment's
        // handler again on a section that has already been swapped.
        rootView.setOnClickListener(null);
        rootView.findViewById(R.id.iv_player_image).setVisibility(View.GONE);
        rootView.findViewById(R.id.iv_player_play).setVisibility(View.GONE);
        // T is inferred from the caller's assignment, so a wrong id-type pairing fails with a
        // ClassCastException at the call site, and an id missing from the layout fails on
        // setVisibility.
        T view = rootView.findViewById(id);
        view.setVisibility(View.VISIBLE);
        return view;
    }

    static WebView showWebView(View rootView) {
        WebView webView = show(rootView, R.id.wv_player);
        // JavaScript is turned on for every page this web view loads.
        webView.getSettings().setJavaScriptEnabled(true);
        return webView;
    }
}
