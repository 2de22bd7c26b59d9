/*
 * Lists notifications in a vertical RecyclerView and loads them a page at a time. getData sends
 * the current page number to LoadNotification. NotificationNotifyListener and
 * EndlessLoadMoreListener work on this activity's state through its static accessors. setAdapter
 * shows each page, and setEmpty switches between the list and an empty view that carries
 * error_msg. isOver and page are the shared paging state: the listeners read and set them, and a
 * retry resets them.
 */
package lantevik.online.live.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lantevik.online.live.R;
import lantevik.online.live.adapter.AdapterNotify;
import lantevik.online.live.asyncTask.LoadNotification;
import lantevik.online.live.item.ItemNotify;
import lantevik.online.live.utils.helper.Helper;

/**
 * The notifications the server sent, newest first, a page at a time as the list is scrolled; a
 * row's close button deletes it on the server (AdapterNotify).
 */
public class NotificationActivity extends AppCompatActivity {

    private Helper helper;
    private RecyclerView rv;
    private AdapterNotify adapterNotify;
    /**
     * Holds every loaded notification across pages; the same list object is given to the adapter.
     */
    private ArrayList<ItemNotify> arrayList;
    private ProgressBar pb;
    private FrameLayout frameLayout;
    /**
     * The text the empty view shows; it is set before setEmpty runs, either here when offline or
     * by the listeners through setErrorMsg.
     */
    private String error_msg;
    /**
     * Becomes true only through markOver; a retry sets it back to false.
     */
    private Boolean isOver = false;
    /**
     * The page number sent with the next request, starting at 1; the listener classes read and
     * change it through getPage and setPage.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.notifications);
        setSupportActionBar(toolbar);

        helper = new Helper(this);
        arrayList = new ArrayList<>();
        frameLayout = findViewById(R.id.fl_empty);
        pb = findViewById(R.id.pb);
        // The shared list layout has a floating button that this screen does not use.
        findViewById(R.id.fab).setVisibility(View.GONE);
        rv = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // The scroll listener is shared with PostIDActivity, which passes mode 1 where this screen
        // passes 0.
        rv.addOnScrollListener(new EndlessLoadMoreListener(this, layoutManager, 0));

        // The first page loads with the screen; later pages come from scrolling.
        getData();
    }

    // Loads the next page; NotificationNotifyListener takes the reply
    public void getData() {
        // Offline, no request is sent; the message is set first so that setEmpty puts it in the
        // empty view.
        if (helper.isNetworkAvailable()) {
            new LoadNotification(new NotificationNotifyListener(this), helper.getAPIRequest("get_notification", page, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            error_msg = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    // The adapter is made with the first page; later pages are appended to its list
    public void setAdapter() {
        // adapterNotify stays null until the first page arrives; later pages reuse it.
        if (adapterNotify == null) {
            adapterNotify = new AdapterNotify(this, arrayList);
            rv.setAdapter(adapterNotify);
        } else {
            // A full refresh redraws every row after a new page.
            adapterNotify.notifyDataSetChanged();
        }
        // Runs after every page, so the progress bar goes and either the list or the empty view
        // shows.
        setEmpty();
    }

    private void setEmpty() {
        // The progress bar hides on every outcome, empty or not.
        pb.setVisibility(View.INVISIBLE);
        if (!arrayList.isEmpty()) {
            rv.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            // The empty view is rebuilt on each call; clearing first keeps repeated calls from
            // stacking copies.
            frameLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the row's own root layout params are dropped, and the frame's
            // defaults apply when it is added.
            View emptyView = inflater.inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(error_msg);
            // The retry handler gets this inflated view, so it can swap its icon for a progress
            // bar.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(view -> onRetryClick(emptyView));
            frameLayout.addView(emptyView);
        }
    }

    // Shows the progress of the empty view briefly, then loads the first page again
    private void onRetryClick(View rootView) {
        rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
        rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
        // isOver is cleared and page is set back to 1, so the reload asks for the first page
        // again.
        isOver = false;
        page = 1;
        // Handler() binds to the current thread's looper, here the main thread, since this runs
        // from a click; getData runs there after 500 ms.
        new Handler().postDelayed(this::getData, 500L);
    }

    // Accessors used by the listener classes of this activity
    public static Boolean getIsOver(NotificationActivity activity) {
        return activity.isOver;
    }

    public static void markOver(NotificationActivity activity) {
        activity.isOver = true;
    }

    public static AdapterNotify getAdapter(NotificationActivity activity) {
        return activity.adapterNotify;
    }

    public static ArrayList<ItemNotify> getArrayList(NotificationActivity activity) {
        return activity.arrayList;
    }

    public static ProgressBar getPb(NotificationActivity activity) {
        return activity.pb;
    }

    public static RecyclerView getRv(NotificationActivity activity) {
        return activity.rv;
    }

    public static FrameLayout getFrameLayout(NotificationActivity activity) {
        return activity.frameLayout;
    }

    public static void setErrorMsg(NotificationActivity activity, String error_msg) {
        activity.error_msg = error_msg;
    }

    public static void callSetEmpty(NotificationActivity activity) {
        activity.setEmpty();
    }

    public static int getPage(NotificationActivity activity) {
        return activity.page;
    }

    public static void setPage(NotificationActivity activity, int page) {
        activity.page = page;
    }
}
