/*
 * Applies the results of a trending page load to a FragmentTrending through its static accessor
 * methods. onStart shows only the progress bar while the list is still empty. onEnd appends a
 * non-empty page with null ad slots and rebuilds the adapter; an empty or failed load sets a
 * message and dispatches the empty state. A verifyStatus of "-1" shows a verify dialog. No page
 * counter is touched and paging is never marked over here.
 */
package lantevik.online.live.fragment.Online;

import android.view.View;

import java.util.ArrayList;

import actions.VerifyDialogAction;
import lantevik.online.live.R;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.interfaces.LiveListener;
import lantevik.online.live.item.ItemData;

public final class TrendingLiveListener implements LiveListener {

    public final FragmentTrending fragment;

    public TrendingLiveListener(FragmentTrending fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // Later loads leave the existing rows visible; the spinner shows only for the first.
        if (FragmentTrending.getArrayList(fragment).isEmpty()) {
            FragmentTrending.getFrameLayout(fragment).setVisibility(View.GONE);
            FragmentTrending.getRecyclerView(fragment).setVisibility(View.GONE);
            FragmentTrending.getProgressBar(fragment).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemData> arrayList) {
        // Nothing runs after the fragment detaches, since getString and requireActivity need a
        // host.
        if (fragment.getActivity() != null) {
            if (success.equals("1")) {
                if (!verifyStatus.equals("-1")) {
                    if (arrayList.isEmpty()) {
                        FragmentTrending.setErrorMsg(fragment, fragment.getString(R.string.err_no_data_found));
                        FragmentTrending.dispatchSetEmpty(fragment);
                    } else {
                        for (int i = 0; i < arrayList.size(); i++) {
                            FragmentTrending.getArrayList(fragment).add(arrayList.get(i));
                            // Ad slots depend on the static flags Callback.isNativeAdPost and
                            // Callback.isAdsStatus both being true. With a native ad position of
                            // 4, a null follows every fourth real item, counted from the last null
                            // in the list. The position must be non-zero for the modulus.
                            if (Callback.isNativeAdPost && Callback.isAdsStatus) {
                                int previousAdPostIndex = FragmentTrending.getArrayList(fragment).lastIndexOf(null);
                                int datasetSizeAfterLastAdPost = (FragmentTrending.getArrayList(fragment).size() - (previousAdPostIndex + 1));
                                if (datasetSizeAfterLastAdPost % FragmentTrending.getNativeAdPos(fragment) == 0) {
                                    FragmentTrending.getArrayList(fragment).add(null);
                                }
                            }
                        }
                        // setAdapter runs only after a non-empty page, once every item and ad slot
                        // has been appended.
                        fragment.setAdapter();
                    }
                } else {
                    // An unauthorized status shows the verify dialog with the server's message and
                    // leaves the list as it is.
                    DialogUtil.VerifyDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new VerifyDialogAction(4));
                }
            } else {
                // The server-failure path uses the same empty-state dispatch as an empty page, but
                // with a connection message.
                FragmentTrending.setErrorMsg(fragment, fragment.getString(R.string.err_server_not_connected));
                FragmentTrending.dispatchSetEmpty(fragment);
            }
        }
    }
}
