/*
 * Shows the item's image through ImagePlayer and, on a tap, replaces it in place with a web view
 * that loads the item's url. It keeps no fields of its own: handleClick reads the url from the
 * arguments and finds the section through requireView, so it needs the view to exist.
 */
package lantevik.online.live.fragment.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Shows the item's image; a tap opens the item's web page in the player section.
 */
public class WebsiteImageFragment extends Fragment {

    public static WebsiteImageFragment newInstance(String url, String image, boolean showPlay) {
        WebsiteImageFragment fragment = new WebsiteImageFragment();
        fragment.setArguments(ImagePlayer.args(url, image, showPlay));
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = ImagePlayer.inflate(inflater, container, requireArguments());
        rootView.setOnClickListener(new ActionClickListener(this, 1));
        return rootView;
    }

    public static void handleClick(WebsiteImageFragment fragment, View view) {
        // showWebView hides the image and play mark, clears the tap listener and turns on
        // JavaScript, all before the client is set and the page starts loading.
        android.webkit.WebView webView = ImagePlayer.showWebView(fragment.requireView());
        // Links open inside the section, not in the browser.
        webView.setWebViewClient(new WebViewClient());
        // The url is the same string that ImagePlayer.args stored under "url" when the fragment
        // was created.
        webView.loadUrl(fragment.requireArguments().getString("url"));
    }
}
