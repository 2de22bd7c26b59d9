/*
 * Handles the recycler's load-more callback for ten screens, chosen by an integer mode. Each
 * branch casts the target to one fixed screen type and reads that screen's static flags: "over"
 * for all fetching branches, plus "loading" and "scroll" for the two category lists. It then
 * either posts the screen's getData onto the thread's handler to fetch the next page, or hides the
 * adapter's load-more header. Mode and target must be set together to match, because a wrong
 * pairing fails at the cast.
 */
package lantevik.online.live.activity;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import lantevik.online.live.fragment.Online.FragmentCategories;
import lantevik.online.live.fragment.Online.FragmentEvent;
import lantevik.online.live.fragment.Online.FragmentLatest;
import lantevik.online.live.fragment.Online.FragmentRecent;
import lantevik.online.live.fragment.Online.FragmentSectionLive;
import lantevik.online.live.fragment.Online.FragmentTrending;
import lantevik.online.live.fragment.Search.FragmentSearchCategories;
import lantevik.online.live.fragment.Search.FragmentSearchLive;
import lantevik.online.live.utils.recycler.EndlessRecyclerViewScrollListener;

public final class EndlessLoadMoreListener extends EndlessRecyclerViewScrollListener {

    /**
     * Picks the branch: 0 NotificationActivity, 1 PostIDActivity, 2 FragmentCategories, 3
     * FragmentEvent, 4 FragmentLatest, 5 FragmentRecent, 6 FragmentSectionLive, 7
     * FragmentTrending, 8 FragmentSearchCategories, and any other value FragmentSearchLive.
     */
    public final int mode;
    /**
     * Kept as Object and cast inside each branch. A target of the wrong class for the mode throws
     * ClassCastException on the first load-more.
     */
    public final Object target;

    public EndlessLoadMoreListener(Object target, LinearLayoutManager layoutManager, int mode) {
        super(layoutManager);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Each branch returns right after its work, so one call touches at most one screen.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        switch (mode) {
            case 0: {
                NotificationActivity activity = (NotificationActivity) target;
                // Boolean.FALSE.equals is true only for an explicit false. A null flag therefore
                // falls into the else and hides the header, just as a finished list would.
                if (Boolean.FALSE.equals(NotificationActivity.getIsOver(activity))) {
                    // A zero delay still goes through the message queue. getData runs on a later
                    // pass of the calling thread's looper, after this scroll callback has
                    // returned, not inside it.
                    new Handler().postDelayed(
                            activity::getData,
                            0
                    );
                } else {
                    NotificationActivity.getAdapter(activity).hideHeader(); // Hide Load More
                }
                return;
            }
            case 1: {
                PostIDActivity activity = (PostIDActivity) target;
                if (Boolean.FALSE.equals(PostIDActivity.getIsOver(activity))) {
                    new Handler().postDelayed(
                            activity::getData,
                            0
                    );
                } else {
                    PostIDActivity.getAdapter(activity).hideHeader(); // Hide Load More
                }
                return;
            }
            case 2: {
                FragmentCategories fragment = (FragmentCategories) target;
                // A fragment no longer attached to an activity is skipped entirely: nothing is
                // fetched and the header is left as it is.
                if (fragment.getActivity() != null) {
                    // The checks run in the order loading, over, scroll. While a load is in
                    // flight, the header is hidden instead of a second request being started.
                    if (Boolean.FALSE.equals(FragmentCategories.getIsLoading(fragment))) {
                        if (Boolean.FALSE.equals(FragmentCategories.getIsOver(fragment))) {
                            // The scroll flag is set before posting, so repeated callbacks during
                            // one scroll queue only a single getData until something clears the
                            // flag. If the flag is already true, nothing happens.
                            if (Boolean.FALSE.equals(FragmentCategories.getIsScroll(fragment))) {
                                FragmentCategories.setScroll(fragment, Boolean.TRUE);
                                new Handler().postDelayed(
                                        fragment::getData,
                                        0
                                );
                            }
                        } else {
                            FragmentCategories.getAdapter(fragment).hideHeader(); // Hide Load More
                        }
                    } else {
                        FragmentCategories.getAdapter(fragment).hideHeader(); // Hide Load More
                    }
                }
                return;
            }
            case 3: {
                FragmentEvent fragment = (FragmentEvent) target;
                if (fragment.getActivity() != null) {
                    if (Boolean.FALSE.equals(FragmentEvent.getIsOver(fragment))) {
                        new Handler().postDelayed(
                                fragment::getData,
                                0
                        );
                    } else {
                        FragmentEvent.getAdapter(fragment).hideHeader(); // Hide Load More
                    }
                }
                return;
            }
            case 4: {
                FragmentLatest fragment = (FragmentLatest) target;
                if (fragment.getActivity() != null) {
                    if (Boolean.FALSE.equals(FragmentLatest.getIsOver(fragment))) {
                        new Handler().postDelayed(
                                fragment::getData,
                                0
                        );
                    } else {
                        FragmentLatest.getAdapter(fragment).hideHeader(); // Hide Load More
                    }
                }
                return;
            }
            case 5: {
                FragmentRecent fragment = (FragmentRecent) target;
                if (fragment.getActivity() != null) {
                    if (Boolean.FALSE.equals(FragmentRecent.getIsOver(fragment))) {
                        new Handler().postDelayed(
                                fragment::getData,
                                0
                        );
                    } else {
                        FragmentRecent.getAdapter(fragment).hideHeader(); // Hide Load More
                    }
                }
                return;
            }
            case 6: {
                FragmentSectionLive fragment = (FragmentSectionLive) target;
                if (fragment.getActivity() != null) {
                    // Section live never fetches a page from here; it only hides the header. Any
                    // exception from the adapter call, such as a NullPointerException when no
                    // adapter is set, is caught and logged.
                    try {
                        FragmentSectionLive.getAdapter(fragment).hideHeader(); // Hide Load More
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 7: {
                FragmentTrending fragment = (FragmentTrending) target;
                if (fragment.getActivity() != null) {
                    // Same as section live: no fetch, only a guarded header hide.
                    try {
                        FragmentTrending.getAdapter(fragment).hideHeader(); // Hide Load More
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 8: {
                FragmentSearchCategories fragment = (FragmentSearchCategories) target;
                // Unlike the categories branch, there is no activity check and no scroll guard.
                // Scroll is set true and getData posted whenever the list is neither loading nor
                // over. When it is over but not loading, nothing happens and the header stays.
                if (Boolean.FALSE.equals(FragmentSearchCategories.getIsLoading(fragment))) {
                    if (Boolean.FALSE.equals(FragmentSearchCategories.getIsOver(fragment))) {
                        FragmentSearchCategories.setScroll(fragment, Boolean.TRUE);
                        new Handler().postDelayed(
                                fragment::getData,
                                0
                        );
                    }
                } else {
                    FragmentSearchCategories.getAdapter(fragment).hideHeader(); // Hide Load More
                }
                return;
            }
            // Catches mode 9 and every value not listed above.
            default:
                FragmentSearchLive fragment = (FragmentSearchLive) target;
                if (fragment.getActivity() != null) {
                    if (Boolean.FALSE.equals(FragmentSearchLive.getIsOver(fragment))) {
                        new Handler().postDelayed(
                                fragment::getData,
                                0
                        );
                    } else {
                        FragmentSearchLive.getAdapter(fragment).hideHeader(); // Hide Load More
                    }
                }
        }
    }
}
