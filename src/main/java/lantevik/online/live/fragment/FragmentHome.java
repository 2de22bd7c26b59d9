/*
 * Loads the home sections once its view is created and builds one horizontal row per section into
 * a LinearLayout, with a progress bar during the load and an empty view with a retry control when
 * nothing is shown. Taps go through Helper's ads before playLive starts VideoDetailsActivity for
 * the item kept in openItem. The options menu and each row's view-all open other fragments over
 * this one with openFragment, so returning from them shows the rows already built.
 */
package lantevik.online.live.fragment;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import actions.VerifyDialogAction;
import app.dispatch2.ViewClickDispatcher;
import lantevik.online.live.R;
import lantevik.online.live.activity.VideoDetailsActivity;
import lantevik.online.live.adapter.Home.AdapterHomeLive;
import lantevik.online.live.adapter.Home.AdapterHomeRecent;
import lantevik.online.live.asyncTask.LoadHome;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.fragment.Online.FragmentCategories;
import lantevik.online.live.fragment.Online.FragmentEvent;
import lantevik.online.live.fragment.Online.FragmentLatest;
import lantevik.online.live.fragment.Online.FragmentRecent;
import lantevik.online.live.fragment.Online.FragmentSectionLive;
import lantevik.online.live.fragment.Online.FragmentTrending;
import lantevik.online.live.fragment.Search.FragmentSearch;
import lantevik.online.live.interfaces.HomeListener;
import lantevik.online.live.item.ItemData;
import lantevik.online.live.item.ItemSection;
import lantevik.online.live.utils.helper.Helper;
import lantevik.online.live.utils.helper.SPHelper;

/**
 * The first screen: the server's sections ("get_home"), each a horizontal row of its first items
 * with a "view all" that opens the whole section, and the user's recent items. Its menu searches
 * and opens the other lists; each screen opens over this one, on the back stack.
 */
public class FragmentHome extends Fragment {

    private Helper helper;
    private SPHelper spHelper;
    private ProgressBar pb;
    private FrameLayout frameLayout;
    private LinearLayout llHome;
    /**
     * Text for the empty view; set before setEmpty so it matches the latest failure or the no-data
     * case.
     */
    private String error_msg;
    // The item a tap opens once the interstitial or reward ad is done
    private ItemData openItem;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Created before getData, which reads the user id from it.
        spHelper = new SPHelper(requireActivity());
        // Every callback Helper makes with this lambda ends in playLive, whatever position and
        // type it passes; which item plays comes from openItem.
        helper = new Helper(getActivity(), (position, type) -> playLive());
        pb = rootView.findViewById(R.id.pb);
        frameLayout = rootView.findViewById(R.id.fl_empty);
        llHome = rootView.findViewById(R.id.ll_home);
        // The load starts here, so each time the view is created the sections are fetched again.
        getData();
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Spaces become %20 before the query is stored and other characters are kept
                    // as typed: "live news" is stored as "live%20news".
                    Callback.search_item = query.replace(" ", "%20");
                    openFragment(new FragmentSearch(), getString(R.string.search));
                    // Returning true marks the submit as handled.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // False leaves text changes to SearchView's default handling; searching waits
                    // for submit.
                    return false;
                }
            });
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_latest) {
            openFragment(new FragmentLatest(), getString(R.string.latest));
        } else if (id == R.id.menu_recent) {
            openFragment(new FragmentRecent(), getString(R.string.recent));
        } else if (id == R.id.menu_trending) {
            openFragment(new FragmentTrending(), getString(R.string.trending));
        } else if (id == R.id.menu_categories) {
            openFragment(new FragmentCategories(), getString(R.string.categories));
        } else if (id == R.id.menu_events) {
            openFragment(new FragmentEvent(), getString(R.string.events));
        } else {
            // Unknown items go to the default handling; only the handled ones reach return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    // Opens a screen over this one, as the search screens open.
    private void openFragment(Fragment fragment, String name) {
        // The new screen is added to the R.id.fragment container through the parent fragment
        // manager.
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hiding rather than replacing keeps this fragment's view and its loaded rows, so popping
        // the back stack shows them without another request.
        ft.hide(this);
        ft.add(R.id.fragment, fragment, name);
        // The back stack entry uses the same name as the tag, so Back removes the new screen and
        // reveals this one.
        ft.addToBackStack(name);
        ft.commit();
    }

    private void getData() {
        // Without a network no request is made and the empty view shows the offline message.
        if (!helper.isNetworkAvailable()) {
            error_msg = getString(R.string.err_internet_not_connected);
            setEmpty();
            return;
        }
        new LoadHome(new HomeListener() {
            @Override
            public void onStart() {
                // A previous empty view is hidden while loading; setEmpty decides again at the
                // end.
                frameLayout.setVisibility(View.GONE);
                pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemSection> arrayList) {
                // The task can finish after the fragment is detached; getString and
                // requireActivity would then throw, so the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                // A failed request is reported before verifyStatus is looked at, and rows are
                // built only for a success that is not "-1".
                if (!success.equals("1")) {
                    error_msg = getString(R.string.err_server_not_connected);
                } else if (verifyStatus.equals("-1")) {
                    // error_msg is not changed on this path.
                    DialogUtil.VerifyDialog(requireActivity(), getString(R.string.err_unauthorized_access), message, new VerifyDialogAction(4));
                } else {
                    // Set first so that, if every section is empty and no row gets added, the
                    // empty view reads no data found.
                    error_msg = getString(R.string.err_no_data_found);
                    showSections(arrayList);
                }
                // Runs on every path, hiding the progress bar; when a failed reload leaves earlier
                // rows in place, the empty view stays hidden.
                setEmpty();
            }
        }, helper.getAPIRequest("get_home", 0, "", "", "", spHelper.getUserId(), "", "", "", "", "", "", "", "", null)).execute();
    }

    // One row a section: its title, "view all" and its items.
    private void showSections(ArrayList<ItemSection> arrayList) {
        // Cleared first so a reload replaces the rows instead of adding a second set.
        llHome.removeAllViews();
        for (ItemSection section : arrayList) {
            // Sections with no items get no row; if all are empty llHome stays empty and setEmpty
            // shows the empty view.
            if (section.getArrayList().isEmpty()) {
                continue;
            }
            View row = getLayoutInflater().inflate(R.layout.row_home_section, llHome, false);
            ((TextView) row.findViewById(R.id.tv_home_title)).setText(section.getTitle());
            RecyclerView rv = row.findViewById(R.id.rv_home);
            rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Only the type "recent" changes the row: a different adapter and a view-all that
            // opens FragmentRecent. Both adapters take the same click listener type.
            boolean recent = "recent".equals(section.getType());
            // Each row gets its own listener bound to its own list, so a tapped position indexes
            // the section it came from.
            AdapterHomeLive.RecyclerItemClickListener listener = getItemListener(section.getArrayList());
            rv.setAdapter(recent ? new AdapterHomeRecent(section.getArrayList(), listener) : new AdapterHomeLive(section.getArrayList(), listener));
            row.findViewById(R.id.tv_home_all).setOnClickListener(view -> {
                if (recent) {
                    openFragment(new FragmentRecent(), section.getTitle());
                } else {
                    // Other sections pass their id under "id" to FragmentSectionLive, opened with
                    // the section title as its name.
                    FragmentSectionLive fragment = new FragmentSectionLive();
                    Bundle args = new Bundle();
                    args.putString("id", section.getId());
                    fragment.setArguments(args);
                    openFragment(fragment, section.getTitle());
                }
            });
            llHome.addView(row);
        }
    }

    // A tap opens the item after the interstitial; a premium item takes a reward credit or a
    // watched reward ad.
    private AdapterHomeLive.RecyclerItemClickListener getItemListener(ArrayList<ItemData> items) {
        return new AdapterHomeLive.RecyclerItemClickListener() {
            @Override
            public void onClick(int position) {
                // openItem is set before the ad because playLive, reached through Helper's
                // callback, reads it instead of the position.
                openItem = items.get(position);
                helper.showInterAd(position, "");
            }

            @Override
            public void onRewardAds(int position) {
                openItem = items.get(position);
                // A stored credit skips the reward ad: one credit is used, the item plays at once,
                // and the toast shows the count read after useRewardCredit(1).
                if (spHelper.getRewardCredit() != 0) {
                    spHelper.useRewardCredit(1);
                    playLive();
                    Toast.makeText(requireActivity(), "Your Total Credit (" + spHelper.getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
                } else {
                    // With no credit the reward ad runs, and the item opens only when the callback
                    // reports it played.
                    helper.showRewardAds(position, (played, pos) -> {
                        if (played) playLive();
                    });
                }
            }
        };
    }

    private void playLive() {
        Intent intent = new Intent(requireActivity(), VideoDetailsActivity.class);
        // The detail screen receives only the id under "post_id", taken from the item last tapped.
        intent.putExtra("post_id", openItem.getId());
        startActivity(intent);
    }

    private void setEmpty() {
        pb.setVisibility(View.INVISIBLE);
        // Emptiness is judged by the rows built, not by the reply, so a successful load where
        // every section was empty still shows the empty view.
        boolean empty = llHome.getChildCount() == 0;
        frameLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            // Removed first so repeated calls keep a single empty view.
            frameLayout.removeAllViews();
            View emptyView = getLayoutInflater().inflate(R.layout.row_empty, frameLayout, false);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(error_msg);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new ViewClickDispatcher(this, emptyView, 9));
            frameLayout.addView(emptyView);
        }
    }

    // Shows the empty view's spinner for 500 ms, then loads again.
    private void onRetryClick(View rootView, View clicked) {
        rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
        rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
        // The Handler posts to the current thread's looper, the main thread here, so the delayed
        // task can change views and start getData.
        new Handler().postDelayed(() -> {
            rootView.findViewById(R.id.iv_empty).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.pb_empty).setVisibility(View.GONE);
            // The empty view stays visible until getData's onStart hides it, or is rebuilt by
            // setEmpty when offline.
            getData();
        }, 500L);
    }

    /**
     * Public static entry to the private onRetryClick, passing the fragment, the empty view's root
     * and the clicked view through unchanged.
     */
    public static void a(FragmentHome home, View rootView, View clicked) {
        home.onRetryClick(rootView, clicked);
    }
}
