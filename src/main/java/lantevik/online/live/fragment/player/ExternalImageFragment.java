/*
 * Shows an item's image through ImagePlayer and, on a tap, hands the item's URL to another app
 * with an ACTION_VIEW intent. newInstance stores url, image, showPlay and openWith in the
 * arguments bundle. onCreateView copies url and openWith into fields before it inflates, so
 * handleClick works only after the view has been created. The tap listener is an
 * ActionClickListener given this fragment and the number 0; handleClick is static and reads the
 * fragment's fields directly.
 */
package lantevik.online.live.fragment.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import lantevik.online.live.R;

/**
 * Shows the item's image; a tap opens the stream outside the app, in a video player app
 * ("player") or in the browser ("browser").
 */
public class ExternalImageFragment extends Fragment {

    /**
     * Both fields stay null until onCreateView fills them from the arguments; openWith must be
     * non-null when handleClick runs, since equals is called on it.
     */
    private String url, openWith;

    public static ExternalImageFragment newInstance(String url, String image, boolean showPlay, String openWith) {
        ExternalImageFragment fragment = new ExternalImageFragment();
        Bundle args = ImagePlayer.args(url, image, showPlay);
        // open_with goes into the same bundle that ImagePlayer.args builds, so ImagePlayer.inflate
        // still finds url, image and show_play there.
        args.putString("open_with", openWith);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        url = requireArguments().getString("url");
        openWith = requireArguments().getString("open_with");
        View rootView = ImagePlayer.inflate(inflater, container, requireArguments());
        rootView.setOnClickListener(new ActionClickListener(this, 0));
        return rootView;
    }

    public static void handleClick(ExternalImageFragment fragment, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (fragment.openWith.equals("player")) {
            intent.setDataAndType(Uri.parse(fragment.url), "video/*");
        } else {
            intent.setData(Uri.parse(fragment.url));
        }
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.err_no_app_found), Toast.LENGTH_SHORT).show();
        }
    }
}
