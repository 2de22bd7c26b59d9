/*
 * Shows the item's image. On tap it swaps the image for a WebView, which loads a small black page
 * holding the item's address in a full-size iframe with fullscreen allowed.
 */
package lantevik.online.live.fragment.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Shows the item's image; a tap plays the item's embed address in a frame in the player section.
 */
public class EmbeddedImageFragment extends Fragment {

    public static EmbeddedImageFragment newInstance(String url, String image, boolean showPlay) {
        EmbeddedImageFragment fragment = new EmbeddedImageFragment();
        fragment.setArguments(ImagePlayer.args(url, image, showPlay));
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = ImagePlayer.inflate(inflater, container, requireArguments());
        // With a null base URL the page loads as about:blank, and each tap loads the page again,
        // restarting the frame.
        rootView.setOnClickListener(v -> ImagePlayer.showWebView(rootView).loadDataWithBaseURL(null,
                "<html><body style=\"margin:0;background:#000\"><iframe src=\"" + requireArguments().getString("url")
                        + "\" style=\"border:0;width:100%;height:100%\" allowfullscreen></iframe></body></html>",
                "text/html", "utf-8", null));
        return rootView;
    }
}
