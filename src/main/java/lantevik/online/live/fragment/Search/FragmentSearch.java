/*
 * Loads the first page of search results for both live items and categories and shows them in one
 * list. getData runs the two requests one after the other: the live request's onEnd stores its
 * items and only then starts the category request. That request's onEnd stores the categories and
 * calls showResults with the combined status. showResults picks the error text or sets the
 * adapter, then setEmpty chooses between the list and an empty view whose retry control reloads
 * after a short pause. Both lists are cleared just before each refill, so repeated loads never
 * duplicate entries.
 */
package lantevik.online.live.fragment.Search;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import actions.VerifyDialogAction;
import app.dispatch2.ViewClickDispatcher;
import lantevik.online.live.R;
import lantevik.online.live.adapter.AdapterSearch;
import lantevik.online.live.asyncTask.LoadCat;
import lantevik.online.live.asyncTask.LoadLive;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.interfaces.CategoryListener;
import lantevik.online.live.interfaces.LiveListener;
import lantevik.online.live.item.ItemCat;
import lantevik.online.live.item.ItemData;
import lantevik.online.live.utils.helper.Helper;

/**
 * The first page of the live items and of the categories that match the searched term
 * (Callback.search_item), in AdapterSearch's two sections, with an empty view that can retry.
 */
public class FragmentSearch extends Fragment {

    private RecyclerView rv;
    private ProgressBar pb;
    private FrameLayout frameLayout;
    private Helper helper;
    private String error_msg;
    private final ArrayList<ItemData> arrayList = new ArrayList<>();
    private final ArrayList<ItemCat> arrayListCat = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
        // Created before getData, which needs it for the network check and both requests.
        helper = new Helper(getActivity());
        frameLayout = rootView.findViewById(R.id.fl_empty);
        pb = rootView.findViewById(R.id.pb);
        rv = rootView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The search list has no scroll-to-top button, so the layout's fab stays hidden.
        rootView.findViewById(R.id.fab).setVisibility(View.GONE);
        getData();
        return rootView;
    }

    // The live items first, then the categories; the sections show once both are there.
    private void getData() {
        // Without a network the lists keep what they held, so a retry that fails here still shows
        // earlier results if there were any.
        if (!helper.isNetworkAvailable()) {
            error_msg = getString(R.string.err_internet_not_connected);
            setEmpty();
            return;
        }
        new LoadLive(new LiveListener() {
            @Override
            public void onStart() {
                frameLayout.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemData> list) {
                arrayList.clear();
                arrayList.addAll(list);
                // Starts only after the live items are stored, so both lists are filled when
                // showResults runs; both requests ask for page 1.
                new LoadCat(new CategoryListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onEnd(String successCat, String verifyStatusCat, String messageCat, ArrayList<ItemCat> listCat) {
                        arrayListCat.clear();
                        arrayListCat.addAll(listCat);
                        // Success needs both requests to return "1". A "-1" verify status from
                        // either one is enough to treat access as unverified, and only the live
                        // request's message goes to the dialog.
                        showResults(success.equals("1") && successCat.equals("1"), verifyStatus.equals("-1") || verifyStatusCat.equals("-1"), message);
                    }
                }, helper.getAPIRequest("get_search_category", 1, "", Callback.search_item, "", "", "", "", "", "", "", "", "", "", null)).execute();
            }
        }, helper.getAPIRequest("get_search", 1, "", Callback.search_item, "", "", "", "", "", "", "", "", "", "", null)).execute();
    }

    private void showResults(boolean success, boolean unverified, String message) {
        // Results that arrive after the fragment is detached are ignored, since getString and
        // requireActivity would throw.
        if (getActivity() == null) {
            return;
        }
        // A failed request takes precedence over an unverified status. On success the no-data text
        // is set in advance, so if both lists came back empty, setEmpty shows that text.
        if (!success) {
            error_msg = getString(R.string.err_server_not_connected);
        } else if (unverified) {
            DialogUtil.VerifyDialog(requireActivity(), getString(R.string.err_unauthorized_access), message, new VerifyDialogAction(4));
        } else {
            error_msg = getString(R.string.err_no_data_found);
            rv.setAdapter(new AdapterSearch(requireActivity(), arrayList, arrayListCat));
        }
        // Runs on every branch, so the spinner is always hidden at the end.
        setEmpty();
    }

    private void setEmpty() {
        // The list is shown when either section has entries; only both empty counts as empty.
        boolean empty = arrayList.isEmpty() && arrayListCat.isEmpty();
        pb.setVisibility(View.INVISIBLE);
        rv.setVisibility(empty ? View.GONE : View.VISIBLE);
        frameLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            // Clearing first keeps repeated calls from stacking several empty views.
            frameLayout.removeAllViews();
            View emptyView = getLayoutInflater().inflate(R.layout.row_empty, frameLayout, false);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(error_msg);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new ViewClickDispatcher(this, emptyView, 16));
            frameLayout.addView(emptyView);
        }
    }

    // Shows the empty view's spinner for 500 ms, then searches again.
    private void onRetryClick(View rootView, View clicked) {
        // Swaps the empty view's icon for its spinner, so the tap gets feedback before getData
        // shows its own loading state.
        rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
        rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            rootView.findViewById(R.id.iv_empty).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.pb_empty).setVisibility(View.GONE);
            getData();
        }, 500L);
    }

    /**
     * Static entry to the private onRetryClick, passing both views on unchanged.
     */
    public static void a(FragmentSearch search, View rootView, View clicked) {
        search.onRetryClick(rootView, clicked);
    }
}
