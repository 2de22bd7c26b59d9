/*
 * Loads event pages into a one-column list and holds the state that the listener classes reach
 * through its getters, setters and static accessors. onCreateView builds the list with two scroll
 * listeners and a back-to-top fab, then calls getData. LoadEvent reports to EventLoadListener, and
 * setAdapter builds or refreshes the adapter before setEmpty. There is no isLoading or isScroll
 * flag here: setAdapter tells a first page from a later one only by whether the adapter exists.
 * playEventAt sends a tapped position to helper.showInterAd, and openEventFromCallback is the
 * entry that starts VideoDetailsActivity.
 */
package lantevik.online.live.fragment.Online;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.dispatch2.ViewClickDispatcher;
import lantevik.online.live.R;
import lantevik.online.live.activity.EndlessLoadMoreListener;
import lantevik.online.live.activity.InterAdDispatchListener;
import lantevik.online.live.activity.VideoDetailsActivity;
import lantevik.online.live.adapter.AdapterEvent;
import lantevik.online.live.asyncTask.LoadEvent;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.item.ItemEvent;
import lantevik.online.live.utils.helper.Helper;

/**
 * The events in a list, a page at a time ("get_event"), with native ads, a search that filters
 * the loaded events by title, endless scrolling and an empty view that can retry. An event opens
 * the live item that shows it.
 */
public class FragmentEvent extends Fragment {

    private RecyclerView rv;
    private AdapterEvent adapter;
    private ArrayList<ItemEvent> arrayList;
    private Helper helper;
    /**
     * Stays null until onCreateOptionsMenu runs; getSearchView hands it to the listeners.
     */
    private SearchView searchView;
    private ProgressBar pb;
    private FrameLayout frameLayout;
    /**
     * Scrolls the list back to its top, and getFab exposes it to the listener classes.
     */
    private FloatingActionButton fab;
    private String error_msg;
    private Boolean isOver = false;
    /**
     * page starts at 1 and changes only through setPage. nativeAdPos takes Callback.nativeAdShow
     * unchanged, with none of the orientation adjustment the grids make.
     */
    private int page = 1, nativeAdPos = 0;
    /**
     * Null until setAdapter starts a native ad load, so addNativeAd depends on that load having
     * begun.
     */
    private AdLoader adLoader;
    private final ArrayList<NativeAd> arrayListNativeAds = new ArrayList<>();

    /**
     * helper and arrayList exist before getData runs at the end, because getData and setEmpty need
     * both.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
        helper = new Helper(getActivity(), new InterAdDispatchListener(this, 2));
        arrayList = new ArrayList<>();
        frameLayout = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        pb = rootView.findViewById(R.id.pb);
        rv = rootView.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        // Both scroll listeners share one layout manager: EndlessLoadMoreListener takes mode 3 for
        // paging, and EventScrollListener is added beside it.
        rv.addOnScrollListener(new EndlessLoadMoreListener(this, layoutManager, 3));
        rv.addOnScrollListener(new EventScrollListener(this, layoutManager));
        fab.setOnClickListener(view -> rv.smoothScrollToPosition(0));
        nativeAdPos = Callback.nativeAdShow;

        getData();
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the search item inflated
        // next is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        // Kept in a field so getSearchView can return it; getActionView may give null, and in that
        // case no query listener is set.
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(new EventSearchListener(this));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    // Loads the next page; EndlessLoadMoreListener calls it as the list nears its end.
    public void getData() {
        if (helper.isNetworkAvailable()) {
            // Offline, no request goes out and the connection message fills the empty view
            // instead.
            new LoadEvent(new EventLoadListener(this), helper.getAPIRequest("get_event", page, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            error_msg = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    // The first page builds the adapter, later pages add their rows to it.
    public void setAdapter() {
        // A null adapter marks the first page. Building it also starts native ads, but only when
        // post_native ads are allowed and the network is admob or meta.
        if (adapter == null) {
            adapter = new AdapterEvent(requireActivity(), arrayList, new EventAdClickListener(this));
            rv.setAdapter(adapter);
            if (helper.canLoadNativeAds(requireContext(), "post_native") && (Callback.adNetwork.equals("admob") || Callback.adNetwork.equals("meta"))) {
                adLoader = helper.loadNativeAds(new EventAdClickListener(this));
            }
        } else {
            // Later pages only notify, because the adapter was built over arrayList and the load
            // listener adds rows to that list.
            adapter.notifyDataSetChanged();
        }
        setEmpty();
    }

    // The ads go to the adapter together once the loader has delivered them all.
    public void addNativeAd(NativeAd nativeAd) {
        // Every delivered ad is kept, and the full collected list goes to the adapter only when
        // adLoader reports it is no longer loading.
        arrayListNativeAds.add(nativeAd);
        if (!adLoader.isLoading() && adapter != null) {
            adapter.addAds(arrayListNativeAds);
        }
    }

    /**
     * Always hides the progress bar. With no rows it swaps the list for a fresh row_empty view
     * showing error_msg, with a retry click of kind 11.
     */
    public void setEmpty() {
        pb.setVisibility(View.INVISIBLE);
        rv.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
        frameLayout.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
        if (arrayList.isEmpty()) {
            // Clearing the frame first keeps repeated calls from stacking empty views.
            frameLayout.removeAllViews();
            View emptyView = getLayoutInflater().inflate(R.layout.row_empty, frameLayout, false);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(error_msg);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new ViewClickDispatcher(this, emptyView, 11));
            frameLayout.addView(emptyView);
        }
    }

    // Shows the empty view's spinner for 500 ms, then loads the first page again.
    private void onRetryClick(View rootView, View clicked) {
        rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
        rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
        // The no-argument Handler posts to the calling thread, here the main thread from a click,
        // so the delayed block may change views.
        new Handler().postDelayed(() -> {
            rootView.findViewById(R.id.iv_empty).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.pb_empty).setVisibility(View.GONE);
            // Clearing isOver lets the listeners ask for pages again; getData uses the page value
            // as it stands.
            isOver = false;
            getData();
        }, 500L);
    }

    /**
     * Only the position is handed to helper.showInterAd, whose listener was built in onCreateView
     * with this fragment and 2.
     */
    public void playEventAt(int position) {
        helper.showInterAd(position, "");
    }

    // Opens the live item of the event shown at position.
    private void openEvent(int position) {
        // The item is looked up through the adapter, not arrayList, and a null item opens nothing.
        if (adapter.getItem(position) != null) {
            Intent intent = new Intent(requireActivity(), VideoDetailsActivity.class);
            // VideoDetailsActivity gets only the event's post id under "post_id".
            intent.putExtra("post_id", adapter.getItem(position).getPostId());
            startActivity(intent);
        }
    }

    public ArrayList<ItemEvent> getArrayList() {
        return arrayList;
    }

    public AdapterEvent getAdapter() {
        return adapter;
    }

    public RecyclerView getRv() {
        return rv;
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public ProgressBar getPb() {
        return pb;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public FloatingActionButton getFab() {
        return fab;
    }

    public Helper getHelper() {
        return helper;
    }

    public int getNativeAdPos() {
        return nativeAdPos;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Once set, it is cleared again only by onRetryClick.
     */
    public void setOver() {
        isOver = true;
    }

    public void setErrorMsg(String error_msg) {
        this.error_msg = error_msg;
    }

    // Accessors used by the listeners of other packages
    public static Boolean getIsOver(FragmentEvent fragment) {
        return fragment.isOver;
    }

    public static AdapterEvent getAdapter(FragmentEvent fragment) {
        return fragment.adapter;
    }

    public static void openEventFromCallback(FragmentEvent fragment, int position, String type) {
        fragment.openEvent(position);
    }

    /**
     * Gives callers outside this class a route into the private onRetryClick.
     */
    public static void b(FragmentEvent fragment, View rootView, View clicked) {
        fragment.onRetryClick(rootView, clicked);
    }
}
