/*
 * Runs one grid screen end to end. onCreate reads the id, name and page type from the intent;
 * getData asks LoadLive for the current page; PostIDLiveListener feeds the results back through
 * the static accessors, and then setAdapter and setEmpty redraw. The adapter is made once, with
 * the first page, and that also starts the single native-ad load. The listener classes reach the
 * shared fields (page, isOver, adStep, helpers, views) and the private handlers through the static
 * methods at the end.
 */
package lantevik.online.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.dispatch2.ViewClickDispatcher;
import lantevik.online.live.R;
import lantevik.online.live.adapter.AdapterVideo;
import lantevik.online.live.adapter.VideoFilter;
import lantevik.online.live.asyncTask.LoadLive;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.item.ItemData;
import lantevik.online.live.utils.ApplicationUtil;
import lantevik.online.live.utils.helper.Helper;
import lantevik.online.live.utils.helper.SPHelper;

/**
 * The items of one id in a grid, a page at a time as it is scrolled: a category's items
 * (extra "page_type" "category", request "get_cat_items") or a home section's (any other page
 * type, "home_collections"). The toolbar shares the page and filters the grid by title; native ad
 * slots follow every getAdStep posts, and a premium item costs a reward credit or a reward ad.
 */
public class PostIDActivity extends AppCompatActivity {

    private RecyclerView rv;
    private GridLayoutManager grid;
    private AdapterVideo adapter;
    private Helper helper;
    private SPHelper spHelper;
    private ProgressBar pb;
    private FrameLayout frameLayout;
    private FloatingActionButton fab;
    /**
     * All posts loaded across pages; the filter hands this full list back to the adapter before
     * matching.
     */
    private ArrayList<ItemData> arrayList;
    /**
     * Collects one ad per loader callback and is given to the adapter once the loader is done.
     */
    private final ArrayList<NativeAd> arrayListNativeAds = new ArrayList<>();
    /**
     * Kept in a field so that onNativeAdLoaded can ask whether more ads are still coming.
     */
    private AdLoader adLoader;
    /**
     * id is sent with every page request, name titles the toolbar and the share text, and pageType
     * picks the request method.
     */
    private String id, name, pageType, error_msg;
    /**
     * Set only through markOver and cleared by a retry.
     */
    private Boolean isOver = false;
    /**
     * page starts at 1 and the listeners move it through setPage. adStep is Callback.nativeAdShow
     * rounded up to whole grid rows: 7 with 3 columns gives (7+2)/3*3 = 9, 7 with 4 columns gives
     * (7+3)/4*4 = 8, 6 with 3 stays 6, and 0 gives 0.
     */
    private int page = 1, adStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_id);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        // A missing extra gives null; a null page_type counts as a home section.
        pageType = getIntent().getStringExtra("page_type");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(name);
        setSupportActionBar(toolbar);
        // One listener class serves both toolbar buttons, and its mode, 0 or 1, tells them apart.
        findViewById(R.id.tv_share).setOnClickListener(new PostIDClickListener(this, 0));
        findViewById(R.id.tv_filter).setOnClickListener(new PostIDClickListener(this, 1));

        spHelper = new SPHelper(this);
        // This Helper is built with an InterAdDispatchListener, unlike the plain Helper of the
        // other screens; getAdsHelper exposes it to the listener classes.
        helper = new Helper(this, new InterAdDispatchListener(this, 0));
        arrayList = new ArrayList<>();
        frameLayout = findViewById(R.id.fl_empty);
        pb = findViewById(R.id.pb);
        fab = findViewById(R.id.fab);
        rv = findViewById(R.id.rv);
        // Columns: 4 in landscape and 3 in portrait; adStep below depends on this count.
        grid = new GridLayoutManager(this, ApplicationUtil.isLandscape(this) ? 4 : 3);
        // PostIDSpanSizeLookup decides how many of these columns each position spans.
        grid.setSpanSizeLookup(new PostIDSpanSizeLookup(this));
        rv.setLayoutManager(grid);
        // Two scroll listeners: the shared EndlessLoadMoreListener, here with mode 1, and
        // PostIDScrollListener, which also receives the activity.
        rv.addOnScrollListener(new EndlessLoadMoreListener(this, grid, 1));
        rv.addOnScrollListener(new PostIDScrollListener(this));
        // The button starts hidden; once shown, a tap scrolls smoothly back to the first position.
        fab.hide();
        fab.setOnClickListener(view -> rv.smoothScrollToPosition(0));

        // An ad slot takes a full row, so the step is rounded up to whole rows of posts
        adStep = (Callback.nativeAdShow + grid.getSpanCount() - 1) / grid.getSpanCount() * grid.getSpanCount();

        // The first page loads with the screen; scrolling brings the rest.
        getData();
    }

    // Loads the next page; PostIDLiveListener takes the reply
    public void getData() {
        if (helper.isNetworkAvailable()) {
            // "category".equals keeps a null page type from throwing; any value other than
            // "category" asks for a home section.
            String method = "category".equals(pageType) ? "get_cat_items" : "home_collections";
            // id goes as the third argument of every page request, alongside the current page.
            new LoadLive(new PostIDLiveListener(this), helper.getAPIRequest(method, page, id, "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            error_msg = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    // The adapter is made with the first page; later pages are appended to its list
    public void setAdapter() {
        // The adapter and the single native-ad load start with the first page only; later pages
        // just refresh the grid.
        if (adapter == null) {
            adapter = new AdapterVideo(this, arrayList, new PostIDVideoClickListener(this));
            rv.setAdapter(adapter);
            // Runs after the adapter exists, since onNativeAdLoaded hands the ads to it.
            loadNativeAds();
        } else {
            adapter.notifyDataSetChanged();
        }
        setEmpty();
    }

    private void loadNativeAds() {
        // Ads are requested only when the helper allows the "post_native" slot and the network is
        // admob or meta; any other network gets none here.
        if (helper.canLoadNativeAds(this, "post_native") && (Callback.adNetwork.equals("admob") || Callback.adNetwork.equals("meta"))) {
            // The AdMob extras bundle always goes in, and the Meta one only on that network; both
            // bundles are empty.
            AdRequest.Builder request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle());
            if (Callback.adNetwork.equals("meta")) {
                request.addNetworkExtrasBundle(FacebookMediationAdapter.class, new Bundle());
            }
            adLoader = new AdLoader.Builder(this, Callback.admobNativeAdID).forNativeAd(this::onNativeAdLoaded).build();
            // A single load asks for up to five native ads.
            adLoader.loadAds(request.build(), 5);
        }
    }

    // The ads go to the adapter together once the loader has finished
    private void onNativeAdLoaded(NativeAd nativeAd) {
        arrayListNativeAds.add(nativeAd);
        // isLoading stays true until the last ad of the batch has come in, so earlier callbacks
        // only collect, and the full list reaches the adapter in one addAds call.
        if (!adLoader.isLoading()) {
            adapter.addAds(arrayListNativeAds);
        }
    }

    private void setEmpty() {
        // The progress bar hides whatever the outcome.
        pb.setVisibility(View.INVISIBLE);
        if (!arrayList.isEmpty()) {
            rv.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            // Cleared first, so repeated calls do not stack empty views.
            frameLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(error_msg);
            // The click goes through ViewClickDispatcher with mode 3, which is handed this
            // activity and the empty view.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new ViewClickDispatcher(this, emptyView, 3));
            frameLayout.addView(emptyView);
        }
    }

    // Shows the progress of the empty view briefly, then loads the first page again
    private void onRetryClick(View rootView, View clicked) {
        rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
        rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
        // Cleared so that loading is no longer treated as over before the reload.
        isOver = false;
        // After 500 ms on the current thread's looper, getData sends the request again.
        new Handler().postDelayed(this::getData, 500L);
    }

    private void onShareClick(View view) {
        // Shares plain text built from the screen name, the app name and a store link for this
        // package, through a chooser.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, name, getString(R.string.app_name),
                "https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    // The grid shows the posts whose title holds the text; an empty text shows them all
    private void onFilterClick(View view) {
        // A bare text field with no hint or length limit becomes the dialog's input.
        EditText editText = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.filter)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // An empty grid has no adapter yet: nothing to filter
                    if (adapter != null) {
                        // The full list goes back to the adapter before each filter, so new text
                        // is matched against all loaded posts, not the previous result.
                        AdapterVideo.setItems(adapter, arrayList);
                        new VideoFilter(adapter).filter(editText.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void playVideo(int position) {
        // A null item at that position opens nothing.
        ItemData item = adapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(this, VideoDetailsActivity.class);
            // Only the post id goes to the details screen.
            intent.putExtra("post_id", item.getId());
            startActivity(intent);
        }
    }

    // A watched reward ad earns the reward credits, one of which opens the item at once
    private void onRewardAdResult(boolean played, int position) {
        if (played) {
            // The whole reward is added and then one credit is spent on this item: with
            // rewardCredit 3 and no credits before, the toast shows 2.
            spHelper.addRewardCredit(Callback.rewardCredit);
            spHelper.useRewardCredit(1);
            playVideo(position);
            Toast.makeText(this, "Your Total Credit (" + spHelper.getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // A reward ad that was not played gives no credit and opens nothing.
            Toast.makeText(this, "Display Failed", Toast.LENGTH_SHORT).show();
        }
    }

    // Handlers and accessors used by the listener classes of this activity
    public static void q(PostIDActivity activity, View rootView, View clicked) {
        activity.onRetryClick(rootView, clicked);
    }

    public static void onShareClick(PostIDActivity activity, View view) {
        activity.onShareClick(view);
    }

    public static void onFilterClick(PostIDActivity activity, View view) {
        activity.onFilterClick(view);
    }

    public static void playVideo(PostIDActivity activity, int position) {
        activity.playVideo(position);
    }

    /**
     * Forwards to playVideo with the position alone.
     */
    public static void playLiveFromCallback(PostIDActivity activity, int position, String type) {
        activity.playVideo(position);
    }

    /**
     * The listener classes report the reward ad's outcome here.
     */
    public static void onRewardAdResult(PostIDActivity activity, boolean played, int position) {
        activity.onRewardAdResult(played, position);
    }

    public static Boolean getIsOver(PostIDActivity activity) {
        return activity.isOver;
    }

    // An empty page: the list is over
    public static void markOver(PostIDActivity activity) {
        activity.isOver = true;
    }

    public static AdapterVideo getAdapter(PostIDActivity activity) {
        return activity.adapter;
    }

    public static ArrayList<ItemData> getArrayList(PostIDActivity activity) {
        return activity.arrayList;
    }

    public static RecyclerView getRv(PostIDActivity activity) {
        return activity.rv;
    }

    public static FrameLayout getFrameLayout(PostIDActivity activity) {
        return activity.frameLayout;
    }

    public static ProgressBar getPb(PostIDActivity activity) {
        return activity.pb;
    }

    public static void setErrorMsg(PostIDActivity activity, String error_msg) {
        activity.error_msg = error_msg;
    }

    public static void callSetEmpty(PostIDActivity activity) {
        activity.setEmpty();
    }

    public static Helper getAdsHelper(PostIDActivity activity) {
        return activity.helper;
    }

    public static SPHelper getRewardHelper(PostIDActivity activity) {
        return activity.spHelper;
    }

    /**
     * Read by the listener classes; it is fixed once onCreate has run.
     */
    public static int getAdStep(PostIDActivity activity) {
        return activity.adStep;
    }

    public static int getPage(PostIDActivity activity) {
        return activity.page;
    }

    public static void setPage(PostIDActivity activity, int page) {
        activity.page = page;
    }

    public static GridLayoutManager getLayoutManager(PostIDActivity activity) {
        return activity.grid;
    }

    public static FloatingActionButton getFab(PostIDActivity activity) {
        return activity.fab;
    }
}
