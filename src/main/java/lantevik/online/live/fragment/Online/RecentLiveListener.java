/*
 * Applies the results of a recent-items page load to a FragmentRecent. onStart shows the progress
 * bar in place of the list and empty frame only on the first load. onEnd appends a non-empty page
 * with null ad slots and bumps the page, or stops paging on an empty page. A failed load sets a
 * server message, and a verifyStatus of "-1" shows a verify dialog.
 */
package lantevik.online.live.fragment.Online;

import android.view.View;

import java.util.ArrayList;

import actions.VerifyDialogAction;
import lantevik.online.live.R;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.interfaces.LiveListener;
import lantevik.online.live.item.ItemData;

public final class RecentLiveListener implements LiveListener {

    public final FragmentRecent fragment;

    public RecentLiveListener(FragmentRecent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // The spinner replaces the content only when nothing has been loaded yet.
        if (fragment.getArrayList().isEmpty()) {
            fragment.getFrameLayout().setVisibility(View.GONE);
            fragment.getRv().setVisibility(View.GONE);
            fragment.getPb().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemData> arrayList) {
        // Results arriving after the fragment detaches are dropped, since getString and
        // requireContext require a host.
        if (fragment.getActivity() != null) {
            if (success.equals("1")) {
                if (!verifyStatus.equals("-1")) {
                    if (arrayList.isEmpty()) {
                        fragment.setOver();
                        // Hiding the header may throw; the exception is printed and the empty
                        // state is still shown.
                        try {
                            fragment.getAdapter().hideHeader();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        fragment.setErrorMsg(fragment.getString(R.string.err_no_data_found));
                        fragment.setEmpty();
                    } else {
                        for (int i = 0; i < arrayList.size(); i++) {
                            fragment.getArrayList().add(arrayList.get(i));
                            // With getNativeAdPos() of 2, every second real item is followed by a
                            // null: sizes 2, then 5, then 8 trigger nulls at indices 2, 5 and 8,
                            // since the count restarts after the last null. A zero position would
                            // make the modulus throw.
                            if (fragment.getHelper().canLoadNativeAds(fragment.requireContext(), "post_native")) {
                                int previousAdPostIndex = fragment.getArrayList().lastIndexOf(null);
                                int datasetSizeAfterLastAdPost = (fragment.getArrayList().size() - (previousAdPostIndex + 1));
                                if (datasetSizeAfterLastAdPost % fragment.getNativeAdPos() == 0) {
                                    fragment.getArrayList().add(null);
                                }
                            }
                        }
                        // Advancing only here keeps the page number pointing at the next page that
                        // has not yet been fetched.
                        fragment.setPage(fragment.getPage() + 1);
                        fragment.setAdapter();
                    }
                } else {
                    // A verifyStatus of "-1" shows the unauthorized dialog with the server message
                    // in place of any list change.
                    DialogUtil.VerifyDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new VerifyDialogAction(4));
                }
            } else {
                // This branch leaves paging open because setOver is not called.
                fragment.setErrorMsg(fragment.getString(R.string.err_server_not_connected));
                fragment.setEmpty();
            }
        }
    }
}
