/*
 * Loads category pages from the server into a grid, and holds the state that the listener classes
 * read and change through its getters, setters and static accessors. onCreateView builds the grid
 * and its listeners, works out the native ad position, and then calls getData. LoadCat reports to
 * a CategoryLoadListener that holds this fragment. setAdapter then either builds the adapter or
 * refreshes it, and always ends in setEmpty. The flags isLoading, isOver and isScroll and the page
 * counter are shared with the paging listeners. dispatchCategoryClick hands a tapped position to
 * helper.showInterAd, and openCategoryFromCallback is the entry that starts PostIDActivity.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.dispatch2.ViewClickDispatcher;
import lantevik.online.live.R;
import lantevik.online.live.activity.EndlessLoadMoreListener;
import lantevik.online.live.activity.InterAdDispatchListener;
import lantevik.online.live.activity.PostIDActivity;
import lantevik.online.live.adapter.AdapterCategories;
import lantevik.online.live.asyncTask.LoadCat;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.item.ItemCat;
import lantevik.online.live.utils.ApplicationUtil;
import lantevik.online.live.utils.helper.Helper;

/**
 * The categories in a grid, a page at a time ("get_category"), with native ads, search, endless
 * scrolling and an empty view that can retry. A category opens its items in PostIDActivity.
 * FragmentSearchCategories shows the search results the same way.
 */
public class FragmentCategories extends Fragment {

    private RecyclerView rv;
    /**
     * Has 3 columns in portrait and 4 in landscape, and CategoriesSpanSizeLookup decides how many
     * spans each position takes.
     */
    private GridLayoutManager grid;
    private AdapterCategories adapter;
    /**
     * Handed to AdapterCategories and read by setEmpty and openCategory; getArrayList exposes it
     * to the listener classes.
     */
    private ArrayList<ItemCat> arrayList;
    private Helper helper;
    private ProgressBar pb;
    private FrameLayout frameLayout;
    /**
     * Text for the empty view: set by getData when offline or by setErrorMsg, and read only by
     * setEmpty.
     */
    private String error_msg;
    // isScroll: the page asked for comes from scrolling, so the adapter is there already
    private Boolean isOver = false, isScroll = false, isLoading = false;
    /**
     * Always false here, and only read through getHasHeader.
     */
    private final Boolean hasHeader = false;
    /**
     * page is what getRequest sends; it starts at 1 and changes only through setPage. nativeAdPos
     * is computed once in onCreateView.
     */
    private int page = 1, nativeAdPos = 0;
    /**
     * Null until setAdapter starts a native ad load; dispatchNativeAdLoaded asks it whether
     * loading is still going on.
     */
    private AdLoader adLoader;
    /**
     * Collects every delivered native ad across callbacks, so later deliveries are added to the
     * earlier ones.
     */
    private final ArrayList<NativeAd> arrayListNativeAds = new ArrayList<>();
    // This screen's InterAdDispatchListener type, EndlessLoadMoreListener mode and retry's
    // ViewClickDispatcher kind
    protected int interAdType = 1, loadMode = 2, retryKind = 10;

    /**
     * helper and arrayList are created before the getData call at the end, because getData checks
     * the network through helper and setEmpty reads arrayList.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
        helper = new Helper(getActivity(), new InterAdDispatchListener(this, interAdType));
        arrayList = new ArrayList<>();
        frameLayout = rootView.findViewById(R.id.fl_empty);
        pb = rootView.findViewById(R.id.pb);
        rv = rootView.findViewById(R.id.rv);
        boolean landscape = ApplicationUtil.isLandscape(requireContext());
        grid = new GridLayoutManager(getActivity(), landscape ? 4 : 3);
        grid.setSpanSizeLookup(new CategoriesSpanSizeLookup(this));
        rv.setLayoutManager(grid);
        rv.addOnScrollListener(new EndlessLoadMoreListener(this, grid, loadMode));
        // The shared fragment_latest layout has a fab that this screen never shows.
        rootView.findViewById(R.id.fab).setVisibility(View.GONE);

        // Landscape raises Callback.nativeAdShow by 2 unless it is a multiple of 5, and portrait
        // raises it by 1 unless it is a multiple of 3. With 7, landscape gives 9 and portrait
        // gives 8; with 6, landscape gives 8 and portrait keeps 6.
        if (landscape) {
            nativeAdPos = Callback.nativeAdShow % 5 != 0 ? Callback.nativeAdShow + 2 : Callback.nativeAdShow;
        } else {
            nativeAdPos = Callback.nativeAdShow % 3 != 0 ? Callback.nativeAdShow + 1 : Callback.nativeAdShow;
        }

        getData();
        // Without this, the fragment's onCreateOptionsMenu is not called and no search item
        // appears.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the inflated search item
        // remains.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView may return null, so the query listener is only attached when a SearchView
        // exists.
        if (searchView != null) {
            searchView.setOnQueryTextListener(new CategoriesSearchListener(this));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    // Loads the next page; EndlessLoadMoreListener calls it as the grid nears its end.
    public void getData() {
        if (helper.isNetworkAvailable()) {
            // isLoading is raised before the request leaves, and getIsLoading exposes it to the
            // listeners. When offline, no request is sent and the empty view shows the connection
            // message.
            isLoading = true;
            new LoadCat(new CategoryLoadListener(this), getRequest()).execute();
        } else {
            error_msg = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    /**
     * Protected, so a subclass can send another request while keeping this paging. Here the page
     * counter is the only argument that varies.
     */
    protected String getRequest() {
        return helper.getAPIRequest("get_category", page, "", "", "", "", "", "", "", "", "", "", "", "", null);
    }

    // Shows a loaded page: the first one builds the adapter, a scrolled-to one adds its rows.
    public void setAdapter() {
        // Boolean.TRUE.equals also handles a null isScroll. A scrolled page with no adapter yet
        // takes the else branch and builds one.
        if (Boolean.TRUE.equals(isScroll) && adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            // Each new adapter also starts a native ad load, but only when category_native ads are
            // allowed and the network is admob or meta.
            adapter = new AdapterCategories(requireActivity(), arrayList, new FragmentCategoriesListener(this));
            rv.setAdapter(adapter);
            if (helper.canLoadNativeAds(requireContext(), "category_native") && (Callback.adNetwork.equals("admob") || Callback.adNetwork.equals("meta"))) {
                adLoader = helper.loadNativeAds(new FragmentCategoriesListener(this));
            }
        }
        // Cleared after every page, so the next load counts as a fresh one unless setScroll raises
        // the flag again.
        isScroll = false;
        setEmpty();
    }

    /**
     * Always hides the progress bar. With rows it shows the grid; with none it fills the empty
     * frame with a row_empty view carrying error_msg and a retry click.
     */
    public void setEmpty() {
        pb.setVisibility(View.INVISIBLE);
        rv.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
        frameLayout.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
        if (arrayList.isEmpty()) {
            // Removing the old content first keeps repeated calls from stacking several empty
            // views in the frame.
            frameLayout.removeAllViews();
            View emptyView = getLayoutInflater().inflate(R.layout.row_empty, frameLayout, false);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(error_msg);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new ViewClickDispatcher(this, emptyView, retryKind));
            frameLayout.addView(emptyView);
        }
    }

    // Shows the empty view's spinner for 500 ms, then loads the first page again.
    private void onRetryClick(View rootView, View clicked) {
        rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
        rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
        // A no-argument Handler posts to the calling thread's looper; from a click that is the
        // main thread, so the delayed block may touch views.
        new Handler().postDelayed(() -> {
            rootView.findViewById(R.id.iv_empty).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.pb_empty).setVisibility(View.GONE);
            // Clearing isOver makes getIsOver stop reporting the end. getData then requests
            // whatever page value is current.
            isOver = false;
            getData();
        }, 500L);
    }

    private void openCategory(int position) {
        // position indexes arrayList directly. PostIDActivity receives the id, the name and
        // page_type "category".
        ItemCat cat = arrayList.get(position);
        Intent intent = new Intent(requireActivity(), PostIDActivity.class);
        intent.putExtra("id", cat.getId());
        intent.putExtra("name", cat.getName());
        intent.putExtra("page_type", "category");
        startActivity(intent);
    }

    public ArrayList<ItemCat> getArrayList() {
        return arrayList;
    }

    public AdapterCategories getAdapter() {
        return adapter;
    }

    public RecyclerView getRv() {
        return rv;
    }

    public ProgressBar getPb() {
        return pb;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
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

    public Boolean getHasHeader() {
        return hasHeader;
    }

    /**
     * Once set, it is cleared again only by onRetryClick.
     */
    public void setOver() {
        isOver = true;
    }

    public void setLoading(Boolean isLoading) {
        this.isLoading = isLoading;
    }

    public void setErrorMsg(String error_msg) {
        this.error_msg = error_msg;
    }

    // Accessors used by the listeners of this and other packages
    public static Boolean getIsLoading(FragmentCategories fragment) {
        return fragment.isLoading;
    }

    public static Boolean getIsOver(FragmentCategories fragment) {
        return fragment.isOver;
    }

    public static Boolean getIsScroll(FragmentCategories fragment) {
        return fragment.isScroll;
    }

    public static void setScroll(FragmentCategories fragment, Boolean isScroll) {
        fragment.isScroll = isScroll;
    }

    public static AdapterCategories getAdapter(FragmentCategories fragment) {
        return fragment.adapter;
    }

    public static GridLayoutManager getGrid(FragmentCategories fragment) {
        return fragment.grid;
    }

    /**
     * The position goes to helper.showInterAd, whose listener was built in onCreateView with this
     * fragment and interAdType.
     */
    public static void dispatchCategoryClick(FragmentCategories fragment, ItemCat cat, int position) {
        fragment.helper.showInterAd(position, "");
    }

    // The ads go to the adapter together once the loader has delivered them all.
    public static void dispatchNativeAdLoaded(FragmentCategories fragment, NativeAd nativeAd) {
        fragment.arrayListNativeAds.add(nativeAd);
        // Nothing reaches the adapter while the loader still reports loading, or while no adapter
        // exists; the ads stay in arrayListNativeAds.
        if (!fragment.adLoader.isLoading() && fragment.adapter != null) {
            fragment.adapter.addAds(fragment.arrayListNativeAds);
        }
    }

    public static void openCategoryFromCallback(FragmentCategories fragment, int position, String type) {
        fragment.openCategory(position);
    }

    /**
     * Gives callers outside this class a route into the private onRetryClick.
     */
    public static void c(FragmentCategories fragment, View rootView, View clicked) {
        fragment.onRetryClick(rootView, clicked);
    }
}
