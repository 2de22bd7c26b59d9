/*
 * Shows trending items in a grid, loaded with the get_trending request, which needs no fragment
 * arguments. onCreateView sets up the grid, listeners, scroll-to-top button and native ad
 * position, then calls getData. setAdapter binds arrayList to a new adapter, decides between the
 * list and a retryable empty view, and then requests native ads, which are handed to the adapter
 * in one batch once loading ends. FragmentTrendingListener routes both item taps and loaded ads
 * back here through the static dispatch methods. A tap goes to the helper's showInterAd, and
 * onInterAdClick opens the details screen.
 */
package lantevik.online.live.fragment.Online;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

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

public class FragmentTrending extends Fragment {

    private RecyclerView rv;
    private GridLayoutManager grid;
    private AdapterVideo adapter;
    /**
     * Backs the grid. setEmpty shows the empty view only when it has no items, and getArrayList
     * exposes this same object.
     */
    private ArrayList<ItemData> arrayList;
    private Helper helper;
    private ProgressBar pb;
    /**
     * Stays null until getData or setErrorMsg sets it, and is shown in the empty view.
     */
    private String error_msg;
    private FrameLayout frameLayout;
    private SPHelper spHelper;
    private FloatingActionButton fab;
    /**
     * Computed from Callback.nativeAdShow in onCreateView and read elsewhere only through
     * getNativeAdPos.
     */
    private int nativeAdPos=0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        spHelper = new SPHelper(requireActivity());
        // The helper must exist before getData, onItemClick and loadNativeAds run, since all three
        // use it.
        helper = new Helper(getActivity(), new InterAdDispatchListener(this, 6));
        arrayList = new ArrayList<>();
        frameLayout = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        pb = rootView.findViewById(R.id.pb);
        rv = rootView.findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        // Starts with one span, which is set right below to 4 in landscape or 3 in portrait.
        grid = new GridLayoutManager(getActivity(), 1);
        boolean landscape = ApplicationUtil.isLandscape(requireContext());
        grid.setSpanCount(landscape ? 4 : 3);
        // The lookup reads the adapter field, which setAdapter assigns before handing the adapter
        // to the grid, so it is present when sizes are needed.
        grid.setSpanSizeLookup(new TrendingSpanSizeLookup(this));
        rv.setLayoutManager(grid);
        // One FragmentTrendingListener class handles taps here and, as a separate instance, native
        // ads in loadNativeAds.
        rv.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new FragmentTrendingListener(this)));
        rv.addOnScrollListener(new EndlessLoadMoreListener(this, grid, 7));
        // Shows the scroll-to-top button once the first visible position passes 6, and hides it
        // otherwise.
        rv.addOnScrollListener(new TrendingScrollListener(this));
        fab.setOnClickListener(view -> scrollToTop(view));

        // Native ad position depends on the orientation
        if(landscape){
            // Landscape: nativeAdShow 8 gives 8 % 5 = 3, so the position becomes 10. Nativeadshow
            // 5 stays 5.
            nativeAdPos = Callback.nativeAdShow % 5 != 0 ? Callback.nativeAdShow + 2 : Callback.nativeAdShow ;
        } else {
            // Portrait: nativeAdShow 5 gives 5 % 3 = 2, so the position becomes 6. Nativeadshow 9
            // stays 9.
            nativeAdPos = Callback.nativeAdShow % 3 != 0 ? Callback.nativeAdShow + 1 : Callback.nativeAdShow ;
        }

        getData();
        
        setHasOptionsMenu(true);
        return rootView;
    }

    // Search
    SearchView.OnQueryTextListener queryTextListener = new TrendingSearchListener(this);

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Empties the menu first, so only the search item inflated next appears while this
        // fragment is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_search);

        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // The action view may be null, so the listener is attached only when it exists.
        @SuppressLint("UseKtx") SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();

        if (null != searchView) {
            searchView.setOnQueryTextListener(queryTextListener);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    private void scrollToTop(View view) {
        rv.smoothScrollToPosition(0);
    }

    private void onInterAdClick(int position, String type) {
        // The type is not used. Any result opens the tapped item.
        playLive(position);
    }

    private void onItemClick(View view, int position) {
        // Hands the tap to the helper with an empty type string instead of opening the item
        // directly.
        helper.showInterAd(position, "");
    }

    private void getData() {
        // When offline, no request is made and the empty view shows the not-connected message.
        if (helper.isNetworkAvailable()) {
            // Unlike the section screen, this sends no id. Every argument after the action name is
            // zero, an empty string or null.
            new LoadLive(new TrendingLiveListener(this), helper.getAPIRequest("get_trending",0,"","","","","","","","","","","","",null)).execute();
        } else {
            error_msg = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAdapter() {
        // Each call replaces the grid's adapter with a new one over arrayList.
        adapter = new AdapterVideo(requireActivity(), arrayList, new TrendingVideoClickListener(this));
        rv.setAdapter(adapter);
        rv.scheduleLayoutAnimation();
        // Visibility is settled before ads are requested, so the adapter is already set when ads
        // come back.
        setEmpty();
        loadNativeAds();
    }

    /**
     * Collects every ad received. Nothing here clears it, so each batch handed over includes
     * earlier ads too.
     */
    private final ArrayList<NativeAd> arrayListNativeAds = new ArrayList<>();
    /**
     * Null until loadNativeAds passes its check. onNativeAdLoaded uses it to see whether loading
     * is still under way.
     */
    private AdLoader adLoader;

    private void loadNativeAds() {
        // && groups before ||, so the request happens for admob when the helper allows post_native
        // ads, or for meta with at least 10 items in the list.
        if (helper.canLoadNativeAds(requireContext(), "post_native") && Callback.adNetwork.equals("admob")
                || Callback.adNetwork.equals("meta") && arrayList.size() >= 10) {
            // Both networks use the AdMob native ad unit id.
            AdLoader.Builder builder = new AdLoader.Builder(requireContext(), Callback.admobNativeAdID);
            Bundle extras = new Bundle();
            AdRequest request;

            // Meta requests add an empty AdMob bundle and put the extras on the Facebook mediation
            // adapter. Admob requests put the extras on AdMob only.
            if (Callback.adNetwork.equals("admob")) {
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                        .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                        .build();
            }

            adLoader = builder.forNativeAd(new FragmentTrendingListener(this)).build();
            // Up to 5 ads are requested, each reported separately through onNativeAdLoaded.
            adLoader.loadAds(request, 5);
        }
    }

    private void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // Ads that arrive while loading continues are only buffered. The first one after
            // loading stops also triggers addAds with all ads so far. Example: of four ads, the
            // fourth arriving after loading ends sends all four.
            if (adLoader.isLoading()) {
                arrayListNativeAds.add(nativeAd);
            } else {
                arrayListNativeAds.add(nativeAd);
                // Without an adapter the ads remain buffered for a later call.
                if(adapter!=null){
                    adapter.addAds(arrayListNativeAds);
                }
            }
        } catch (Exception e) {
            // Errors here are printed and swallowed, so ad problems leave the list running.
            e.printStackTrace();
        }
    }

    private void setEmpty() {
        // A non-empty list shows the grid. Otherwise the empty view is rebuilt. The progress bar
        // is hidden either way.
        if (!arrayList.isEmpty()) {
            rv.setVisibility(View.VISIBLE);
            pb.setVisibility(View.INVISIBLE);
            frameLayout.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            pb.setVisibility(View.INVISIBLE);
            // Drops the old empty view so the frame holds only one.
            frameLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent and attached to frameLayout at the end.
            View emptyView = inflater.inflate(R.layout.row_empty, null);
            TextView textView = emptyView.findViewById(R.id.tv_empty_msg);
            textView.setText(error_msg);
            // The click handler keeps a reference to this emptyView for onRetryClick.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(view -> onRetryClick(emptyView, view));
            frameLayout.addView(emptyView);
        }
    }

    // Shows the progress of the empty view briefly, then loads again
    private void onRetryClick(View rootView, View clicked) {
        rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
        rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
        // After 500 ms, retryLoad swaps the spinner back for the icon and calls getData.
        new Handler().postDelayed(() -> retryLoad(rootView), 500L);
    }

    private void retryLoad(View rootView) {
        rootView.findViewById(R.id.iv_empty).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.pb_empty).setVisibility(View.GONE);
        // Starts a new request, or shows the not-connected empty view again when still offline.
        getData();
    }

    private void playLive(int position) {
        // Skips the launch when the adapter has no item at position.
        if (adapter.getItem(position) != null) {
            Intent intent = new Intent(requireActivity(), VideoDetailsActivity.class);
            // Only the item's id is passed to the details screen, under post_id.
            intent.putExtra("post_id", arrayList.get(position).getId());
            startActivity(intent);
        }
    }

    // Accessors used by the listener classes of this fragment
    public static void dispatchRetryLoad(FragmentTrending trending, View rootView) {
        trending.retryLoad(rootView);
    }

    public static void dispatchRetryClick(FragmentTrending trending, View rootView, View clicked) {
        trending.onRetryClick(rootView, clicked);
    }

    // The retry click under the name the click dispatcher calls
    public static void b(FragmentTrending trending, View rootView, View clicked) {
        dispatchRetryClick(trending, rootView, clicked);
    }

    public static void dispatchItemClick(FragmentTrending trending, View view, int position) {
        trending.onItemClick(view, position);
    }

    public static void dispatchInterAd(FragmentTrending trending, int position, String type) {
        trending.onInterAdClick(position, type);
    }

    public static void dispatchScrollToTop(FragmentTrending trending, View view) {
        trending.scrollToTop(view);
    }

    public static void dispatchNativeAdLoaded(FragmentTrending trending, NativeAd nativeAd) {
        trending.onNativeAdLoaded(nativeAd);
    }

    public static AdapterVideo getAdapter(FragmentTrending trending) {
        return trending.adapter;
    }

    public static ArrayList getArrayList(FragmentTrending trending) {
        // Hands out the list itself, raw-typed. Changes made through it are what setEmpty and
        // playLive then see.
        return trending.arrayList;
    }

    public static FloatingActionButton getFab(FragmentTrending trending) {
        return trending.fab;
    }

    public static FrameLayout getFrameLayout(FragmentTrending trending) {
        return trending.frameLayout;
    }

    public static GridLayoutManager getGrid(FragmentTrending trending) {
        return trending.grid;
    }

    public static Helper getHelper(FragmentTrending trending) {
        return trending.helper;
    }

    public static int getNativeAdPos(FragmentTrending trending) {
        return trending.nativeAdPos;
    }

    public static ProgressBar getProgressBar(FragmentTrending trending) {
        return trending.pb;
    }

    public static RecyclerView getRecyclerView(FragmentTrending trending) {
        return trending.rv;
    }

    public static SPHelper getSpHelper(FragmentTrending trending) {
        return trending.spHelper;
    }

    public static void setErrorMsg(FragmentTrending trending, String error_msg) {
        // Stores the text only. The empty view shows it the next time setEmpty rebuilds it.
        trending.error_msg = error_msg;
    }

    public static void dispatchPlayLive(FragmentTrending trending, int position) {
        trending.playLive(position);
    }

    public static void dispatchSetEmpty(FragmentTrending trending) {
        // Re-runs the list or empty choice after outside code changes arrayList.
        trending.setEmpty();
    }
}
