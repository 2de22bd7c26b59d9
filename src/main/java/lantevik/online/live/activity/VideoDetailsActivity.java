/*
 * Shows one live item, named by the "post_id" extra: its details, rating, favourite state, share
 * and comment actions, casting and a list of similar items. onCreate binds the views and calls
 * getDetails, which sends a "get_live_id" request to a VideoDetailsLiveIdListener, or shows the
 * empty state right away when there is no network. showDetails fills the screen from itemLiveTv
 * and arrayListSimilar and then shows the local player through the cast listener. The public
 * static methods take the activity as their first argument, which lets the listener and click
 * classes created here read and set its private state. Most actions read itemLiveTv, so they need
 * it to be set first.
 */
package lantevik.online.live.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.util.Util;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dispatch2.ViewClickDispatcher;
import lantevik.online.live.R;
import lantevik.online.live.adapter.AdapterSimilar;
import lantevik.online.live.adapter.AdapterSimilarGrid;
import lantevik.online.live.asyncTask.LoadLiveID;
import lantevik.online.live.asyncTask.LoadStatus;
import lantevik.online.live.cast.Casty;
import lantevik.online.live.dialog.ReviewDialog;
import lantevik.online.live.item.ItemData;
import lantevik.online.live.item.ItemLiveTv;
import lantevik.online.live.utils.ApplicationUtil;
import lantevik.online.live.utils.color.LoadColor;
import lantevik.online.live.utils.helper.Helper;
import lantevik.online.live.utils.helper.SPHelper;

/**
 * One item ("post_id"): its player, details, rating, favourite, sharing, casting and the similar
 * items.
 */
public class VideoDetailsActivity extends AppCompatActivity {

    /**
     * Both the similar-item ad callback and every request go through this helper.
     */
    private Helper helper;
    private Casty casty;
    private VideoDetailsCastListener castListener;
    private ReviewDialog reviewDialog;
    private String postID, errorMsg;
    /**
     * Stays null until setLiveItem is called; showDetails and every button handler dereference it.
     */
    private ItemLiveTv itemLiveTv;
    /**
     * The list that both similar adapters show and that the ad callback in onCreate indexes by
     * position.
     */
    private final ArrayList<ItemData> arrayListSimilar = new ArrayList<>();

    private Toolbar toolbar;
    private ProgressBar pb;
    private FrameLayout frameLayout;
    private View contentView, llDetails;
    private TextView tvTitle, tvInfo, tvDescription, tvSimilar;
    private RatingBar ratingBar;
    private ImageView ivFav;
    private RecyclerView rvSimilar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        // When the extra is missing this is null, and it is passed unchanged into the request.
        postID = getIntent().getStringExtra("post_id");

        // The callback runs after Helper's interstitial, and its position indexes
        // arrayListSimilar; the type argument is ignored.
        helper = new Helper(this, (position, type) -> openItem(arrayListSimilar.get(position)));
        castListener = new VideoDetailsCastListener(this);
        casty = Casty.create(this);
        // Connect and disconnect events go to castListener, whose onDisconnected is also how
        // showDetails brings up the local player.
        casty.setOnConnectChangeListener(castListener);
        reviewDialog = new ReviewDialog(this, new VideoDetailsRatingListener(this));

        toolbar = findViewById(R.id.toolbar_details);
        toolbar.setNavigationOnClickListener(v -> finish());
        pb = findViewById(R.id.pb);
        frameLayout = findViewById(R.id.fl_empty);
        contentView = findViewById(R.id.nsv_details);
        llDetails = findViewById(R.id.ll_details);
        tvTitle = findViewById(R.id.tv_details_title);
        tvInfo = findViewById(R.id.tv_details_info);
        tvDescription = findViewById(R.id.tv_details_desc);
        tvSimilar = findViewById(R.id.tv_similar);
        ratingBar = findViewById(R.id.rb_details);
        ivFav = findViewById(R.id.iv_fav);
        rvSimilar = findViewById(R.id.rv_similar);

        findViewById(R.id.tv_like).setOnClickListener(new VideoDetailsClickListener(this, 0));
        findViewById(R.id.tv_share).setOnClickListener(new VideoDetailsClickListener(this, 1));
        findViewById(R.id.tv_comment).setOnClickListener(new VideoDetailsClickListener(this, 2));
        findViewById(R.id.tv_cast).setOnClickListener(v -> onCastClick());
        ivFav.setOnClickListener(new ViewClickDispatcher(this, ivFav, 5));

        // Runs after every view is bound, because both showEmptyState and showDetails use them.
        getDetails();
    }

    /**
     * Also runs as the retry action of the empty state. It hides any earlier empty view first, so
     * a retry that succeeds does not leave the old message on screen.
     */
    private void getDetails() {
        frameLayout.setVisibility(View.GONE);
        if (helper.isNetworkAvailable()) {
            // The item id goes in the third request slot and the stored user id in the sixth; the
            // other slots are empty.
            new LoadLiveID(new VideoDetailsLiveIdListener(this), helper.getAPIRequest("get_live_id", 0, postID, "", "", new SPHelper(this).getUserId(), "", "", "", "", "", "", "", "", null)).execute();
        } else {
            errorMsg = getString(R.string.err_internet_not_connected);
            showEmptyState(this);
        }
    }

    /**
     * errorMsg must be set before this is called, because it becomes the message of the empty
     * view.
     */
    public static void showEmptyState(VideoDetailsActivity activity) {
        activity.pb.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.GONE);
        // Clearing first means repeated failures replace the empty view rather than stacking
        // copies of it.
        activity.frameLayout.removeAllViews();
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.row_empty, activity.frameLayout, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(activity.errorMsg);
        emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> activity.getDetails());
        activity.frameLayout.addView(emptyView);
        activity.frameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * itemLiveTv must already be set; arrayListSimilar may be empty, in which case its heading is
     * hidden.
     */
    public static void showDetails(VideoDetailsActivity activity) {
        ItemLiveTv item = activity.itemLiveTv;
        activity.pb.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.VISIBLE);
        activity.toolbar.setTitle(item.getLiveTitle());
        activity.tvTitle.setText(item.getLiveTitle());
        activity.tvInfo.setText(activity.getString(R.string.details_info, item.getCatName(), item.getViews()));
        activity.tvDescription.setText(item.getDescription());
        // A numeric string such as "3.5" gives 3.5 stars, while a non-numeric one such as "abc"
        // falls back to 0 instead of failing.
        try {
            activity.ratingBar.setRating(Float.parseFloat(item.getAverageRating()));
        } catch (NumberFormatException e) {
            activity.ratingBar.setRating(0);
        }
        activity.changeFav(item.isFav());

        activity.tvSimilar.setVisibility(activity.arrayListSimilar.isEmpty() ? View.GONE : View.VISIBLE);
        // In landscape the similar items form a grid 4 columns wide; otherwise they form one
        // horizontal row. Each layout has its own adapter and click-listener kind (1 for the grid,
        // 0 for the row).
        if (ApplicationUtil.isLandscape(activity)) {
            activity.rvSimilar.setLayoutManager(new GridLayoutManager(activity, 4));
            activity.rvSimilar.setAdapter(new AdapterSimilarGrid(activity, activity.arrayListSimilar, new VideoDetailsSimilarClickListener(activity, 1)));
        } else {
            activity.rvSimilar.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.rvSimilar.setAdapter(new AdapterSimilar(activity, activity.arrayListSimilar, new VideoDetailsSimilarClickListener(activity, 0)));
        }

        // Passes the item's image to LoadColor, which runs against the details layout.
        new LoadColor(activity.llDetails).execute(item.getImage());
        // The player for the item's live type, as when a cast session ends.
        activity.castListener.onDisconnected();
    }

    /**
     * Public so the favourite listener can update the icon once the server answers.
     */
    public void changeFav(boolean isFav) {
        ivFav.setImageResource(isFav ? R.drawable.ic_fav : R.drawable.ic_fav_border);
    }

    // The favourite button (ViewClickDispatcher kind 5).
    public static void n(VideoDetailsActivity activity, ImageView imageView, View view) {
        // Sends the item's id and the user's id as "post_favourite"; VideoDetailsFavListener
        // handles the answer.
        new LoadStatus(new VideoDetailsFavListener(activity), activity.helper.getAPIRequest("post_favourite", 0, activity.itemLiveTv.getId(), "", "", new SPHelper(activity).getUserId(), "", "", "", "", "", "", "", "", null)).execute();
    }

    public static void onLikeClick(VideoDetailsActivity activity, View view) {
        activity.showReviewDialog();
    }

    public static void onShareClick(VideoDetailsActivity activity, View view) {
        // The shared text is filled from the item's title, the app name and a store link built
        // from this app's package name.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, activity.itemLiveTv.getLiveTitle(),
                        activity.getString(R.string.app_name), "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
    }

    // Shows the user's comment on the item; confirming edits it in the review dialog.
    public static void onCommentClick(VideoDetailsActivity activity, View view) {
        // A null or empty comment shows the "no comment" text, but Edit still opens the review
        // dialog.
        String message = activity.itemLiveTv.getUserMessage();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.comment)
                .setMessage(message == null || message.isEmpty() ? activity.getString(R.string.no_comment) : message)
                .setPositiveButton(R.string.edit, new VideoDetailsDialogClickListener(activity, 0))
                .setNegativeButton(android.R.string.cancel, new VideoDetailsDialogClickListener(activity, 1))
                .show();
    }

    public static void onDialogConfirm(VideoDetailsActivity activity, DialogInterface dialog, int which) {
        // Dismisses the comment dialog before the review dialog opens, so the two are not stacked.
        dialog.dismiss();
        activity.showReviewDialog();
    }

    public static void onDialogCancel(VideoDetailsActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void showReviewDialog() {
        // Prefills the dialog with the user's current rating and message, so confirming edits that
        // review rather than starting a new one.
        reviewDialog.showDialog(itemLiveTv.getId(), itemLiveTv.getUserRating(), itemLiveTv.getUserMessage());
    }

    // A similar item opens after the interstitial ad (Helper's InterAdListener).
    public static void onSimilarItemClick(VideoDetailsActivity activity, ItemData itemData, int position) {
        activity.helper.showInterAd(position, "");
    }

    public static void onSimilarGridItemClick(VideoDetailsActivity activity, ItemData itemData, int position) {
        // Does the same as onSimilarItemClick, for the landscape grid.
        activity.helper.showInterAd(position, "");
    }

    private void openItem(ItemData itemData) {
        // Finishes this screen after starting the new one, so moving through similar items
        // replaces the details screen instead of stacking copies.
        startActivity(new Intent(this, VideoDetailsActivity.class).putExtra("post_id", itemData.getId()));
        finish();
    }

    // With a cast session the tap ends it (the local player comes back); without one the stream
    // goes to the Cast device and the local player leaves the player section.
    private void onCastClick() {
        if (casty.isConnected()) {
            casty.endSession();
            return;
        }
        String contentType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(Uri.parse(itemLiveTv.getLiveURL())));
        casty.loadMediaAndPlay(itemLiveTv.getLiveURL(), contentType == null ? "video/*" : contentType);
        Fragment player = getSupportFragmentManager().findFragmentById(R.id.playerSection);
        if (player != null) {
            // Allowing state loss keeps the removal from throwing when the tap lands after the
            // activity's state has been saved.
            getSupportFragmentManager().beginTransaction().remove(player).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the cast helper that was created in onCreate.
        casty.release();
        super.onDestroy();
    }

    /**
     * The static accessors below expose private state to the helper classes, which receive only
     * the activity.
     */
    public static ItemLiveTv getLiveItem(VideoDetailsActivity activity) {
        return activity.itemLiveTv;
    }

    public static void setLiveItem(VideoDetailsActivity activity, ItemLiveTv itemLiveTv) {
        activity.itemLiveTv = itemLiveTv;
    }

    public static FragmentManager getFragManager(VideoDetailsActivity activity) {
        return activity.getSupportFragmentManager();
    }

    public static ProgressBar getPb(VideoDetailsActivity activity) {
        return activity.pb;
    }

    public static View getContentView(VideoDetailsActivity activity) {
        return activity.contentView;
    }

    public static ArrayList<ItemData> getSimilarList(VideoDetailsActivity activity) {
        return activity.arrayListSimilar;
    }

    /**
     * Sets the text that the next showEmptyState call will display.
     */
    public static void setErrorMsg(VideoDetailsActivity activity, String errorMsg) {
        activity.errorMsg = errorMsg;
    }

    public static RatingBar getRatingBar(VideoDetailsActivity activity) {
        return activity.ratingBar;
    }
}
