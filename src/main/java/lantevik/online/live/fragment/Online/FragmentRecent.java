/*
 * Loads the current user's recently opened live items page by page into a grid, sending the user
 * id from SPHelper with every request. onCreateView sets up the grid with a span lookup, a touch
 * listener, two scroll listeners and a back-to-top fab, computes the native ad position and calls
 * getData. LoadLive reports to RecentLiveListener, and setAdapter builds or refreshes
 * AdapterVideo, ending in setEmpty. No options menu is set up, so this screen has no search.
 * playRecentItem hands a tapped position to helper.showInterAd, and playRecentFromCallback is the
 * entry that starts VideoDetailsActivity.
 */
package lantevik.online.live.fragment.Online;

import android.content.Intent;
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import lantevik.online.live.adapter.AdapterVideo;
import lantevik.online.live.asyncTask.LoadLive;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.item.ItemData;
import lantevik.online.live.utils.ApplicationUtil;
import lantevik.online.live.utils.helper.Helper;
import lantevik.online.live.utils.helper.SPHelper;
import lantevik.online.live.utils.recycler.RecyclerItemClickListener;

/**
 * The items the user opened last in a grid, a page at a time ("get_recent"), with native ads,
 * endless scrolling and an empty view that can retry. A tap goes through the grid's touch
 * listener.
 */
public class FragmentRecent extends Fragment {

    private RecyclerView rv;
    private GridLayoutManager grid;
    private AdapterVideo adapter;
    private ArrayList<ItemData> arrayList;
    private Helper helper;
    private ProgressBar pb;
    private FrameLayout frameLayout;
    private FloatingActionButton fab;
    private String error_msg;
    /**
     * Set by setOver and cleared only by onRetryClick; getIsOver exposes it to the listeners.
     */
    private Boolean isOver = false;
    /**
     * page starts at 1 and changes only through setPage. nativeAdPos is computed once in
     * onCreateView.
     */
    private int page = 1, nativeAdPos = 0;
    /**
     * Null until setAdapter begins a native ad load; addNativeAd relies on it being set.
     */
    private AdLoader adLoader;
    private final ArrayList<NativeAd> arrayListNativeAds = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
        // helper is built with this fragment and 4 before getData runs, because getData checks the
        // network through it.
        helper = new Helper(getActivity(), new InterAdDispatchListener(this, 4));
        arrayList = new ArrayList<>();
        frameLayout = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        pb = rootView.findViewById(R.id.pb);
        rv = rootView.findViewById(R.id.rv);
        boolean landscape = ApplicationUtil.isLandscape(requireContext());
        // Has 3 columns in portrait and 4 in landscape; RecentSpanSizeLookup decides the span of
        // each position.
        grid = new GridLayoutManager(getActivity(), landscape ? 4 : 3);
        grid.setSpanSizeLookup(new RecentSpanSizeLookup(this));
        rv.setLayoutManager(grid);
        // All taps come through this touch listener, because the adapter is given no click
        // listener.
        rv.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecentAdClickListener(this)));
        rv.addOnScrollListener(new EndlessLoadMoreListener(this, grid, 5));
        rv.addOnScrollListener(new RecentScrollListener(this));
        fab.setOnClickListener(view -> rv.smoothScrollToPosition(0));

        // Native ad position depends on the orientation, as in the section grid
        if (landscape) {
            // Landscape raises Callback.nativeAdShow by 2 unless it is a multiple of 5, and
            // portrait raises it by 1 unless it is a multiple of 3. With 5, landscape keeps 5 and
            // portrait gives 6; with 3, landscape gives 5 and portrait keeps 3.
            nativeAdPos = Callback.nativeAdShow % 5 != 0 ? Callback.nativeAdShow + 2 : Callback.nativeAdShow;
        } else {
            nativeAdPos = Callback.nativeAdShow % 3 != 0 ? Callback.nativeAdShow + 1 : Callback.nativeAdShow;
        }

        getData();
        return rootView;
    }

    // Loads the next page; EndlessLoadMoreListener calls it as the grid nears its end.
    public void getData() {
        if (helper.isNetworkAvailable()) {
            // Each call makes a new SPHelper to read the user id, which fills the fourth string
            // argument after page; the other slots stay empty.
            new LoadLive(new RecentLiveListener(this), helper.getAPIRequest("get_recent", page, "", "", "", new SPHelper(requireActivity()).getUserId(), "", "", "", "", "", "", "", "", null)).execute();
        } else {
            // Offline, no request is made and the connection message goes to the empty view.
            error_msg = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    // The first page builds the adapter, later pages add their rows to it.
    public void setAdapter() {
        // A null adapter marks the first page. Later pages only notify, because their rows are
        // added to arrayList.
        if (adapter == null) {
            adapter = new AdapterVideo(requireActivity(), arrayList, null);
            rv.setAdapter(adapter);
            // Native ads load only when post_native ads are allowed and the ad network is admob or
            // meta.
            if (helper.canLoadNativeAds(requireContext(), "post_native") && (Callback.adNetwork.equals("admob") || Callback.adNetwork.equals("meta"))) {
                adLoader = helper.loadNativeAds(new RecentAdClickListener(this));
            }
        } else {
            adapter.notifyDataSetChanged();
        }
        setEmpty();
    }

    // The ads go to the adapter together once the loader has delivered them all.
    public void addNativeAd(NativeAd nativeAd) {
        arrayListNativeAds.add(nativeAd);
        // Ads collect in arrayListNativeAds until adLoader stops loading. The whole list then goes
        // to the adapter, if it exists.
        if (!adLoader.isLoading() && adapter != null) {
            adapter.addAds(arrayListNativeAds);
        }
    }

    /**
     * Always hides the progress bar. With no rows it hides the grid and rebuilds the empty frame,
     * with error_msg and a retry click of kind 13.
     */
    public void setEmpty() {
        pb.setVisibility(View.INVISIBLE);
        rv.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
        frameLayout.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
        if (arrayList.isEmpty()) {
            // Removing the old content first keeps repeated calls from stacking empty views.
            frameLayout.removeAllViews();
            View emptyView = getLayoutInflater().inflate(R.layout.row_empty, frameLayout, false);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(error_msg);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new ViewClickDispatcher(this, emptyView, 13));
            frameLayout.addView(emptyView);
        }
    }

    // Shows the empty view's spinner for 500 ms, then loads the first page again.
    private void onRetryClick(View rootView, View clicked) {
        rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
        rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
        // The no-argument Handler posts to the calling thread, the main thread for a click, so the
        // delayed block may update views.
        new Handler().postDelayed(() -> {
            rootView.findViewById(R.id.iv_empty).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.pb_empty).setVisibility(View.GONE);
            // Clearing isOver lets the listeners ask for pages again; getData sends the current
            // page value and the user id.
            isOver = false;
            getData();
        }, 500L);
    }

    public void playRecentItem(View view, int position) {
        // Only the position is passed on, to helper.showInterAd, whose listener was built with
        // this fragment and 4.
        helper.showInterAd(position, "");
    }

    private void playLive(int position) {
        // The null check uses the adapter while the id is read from arrayList at the same index,
        // so position must be valid in both.
        if (adapter.getItem(position) != null) {
            Intent intent = new Intent(requireActivity(), VideoDetailsActivity.class);
            intent.putExtra("post_id", arrayList.get(position).getId());
            startActivity(intent);
        }
    }

    public ArrayList<ItemData> getArrayList() {
        return arrayList;
    }

    public AdapterVideo getAdapter() {
        return adapter;
    }

    public RecyclerView getRv() {
        return rv;
    }

    public GridLayoutManager getGrid() {
        return grid;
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
     * Once set, it is cleared only by onRetryClick.
     */
    public void setOver() {
        isOver = true;
    }

    public void setErrorMsg(String error_msg) {
        this.error_msg = error_msg;
    }

    // Accessors used by the listeners of other packages
    public static Boolean getIsOver(FragmentRecent fragment) {
        return fragment.isOver;
    }

    public static AdapterVideo getAdapter(FragmentRecent fragment) {
        return fragment.adapter;
    }

    public static void playRecentFromCallback(FragmentRecent fragment, int position, String type) {
        fragment.playLive(position);
    }

    /**
     * Gives callers outside this class a route into the private onRetryClick.
     */
    public static void d(FragmentRecent fragment, View rootView, View clicked) {
        fragment.onRetryClick(rootView, clicked);
    }
}
