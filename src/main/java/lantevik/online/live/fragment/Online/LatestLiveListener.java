/*
 * Applies the results of a latest-items page load to a FragmentLatest. onStart shows only the
 * progress bar while the list is still empty. onEnd appends a non-empty page with null ad slots
 * interleaved and advances the page; on an empty page it stops paging. A server failure sets an
 * error message, and a verifyStatus of "-1" shows a verify dialog. Both error paths refresh the
 * empty-state view through refreshEmptyState.
 */
package lantevik.online.live.fragment.Online;

import android.view.View;

import java.util.ArrayList;

import actions.VerifyDialogAction;
import lantevik.online.live.R;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.interfaces.LiveListener;
import lantevik.online.live.item.ItemData;

public final class LatestLiveListener implements LiveListener {

    public final FragmentLatest fragment;

    public LatestLiveListener(FragmentLatest fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // Once rows exist, a further load keeps them on screen instead of showing the spinner.
        if (fragment.getArrayList().isEmpty()) {
            fragment.getFrameLayout().setVisibility(View.GONE);
            fragment.getRv().setVisibility(View.GONE);
            fragment.getPb().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemData> arrayList) {
        // A detached fragment has no context, so the whole result is dropped rather than letting
        // getString throw.
        if (fragment.getActivity() != null) {
            if (success.equals("1")) {
                if (!verifyStatus.equals("-1")) {
                    if (arrayList.isEmpty()) {
                        // No data found
                        fragment.setOver();
                        // Any exception from hiding the header is printed and swallowed, so the
                        // error message and empty state still follow.
                        try {
                            fragment.getAdapter().hideHeader();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        fragment.setErrorMsg(fragment.getString(R.string.err_no_data_found));
                        fragment.refreshEmptyState();
                    } else {
                        for (int i = 0; i < arrayList.size(); i++) {
                            fragment.getArrayList().add(arrayList.get(i));
                            // Ad slots are null entries counted from the last null in the whole
                            // list. With getNativeAdPos() of 5 and "post_native" ads allowed, the
                            // fifth item brings the size to 5 with no earlier null, and 5 % 5 == 0
                            // appends a null at index 5. getNativeAdPos() must be non-zero.
                            if (fragment.getHelper().canLoadNativeAds(fragment.requireContext(), "post_native")) {
                                int previousAdPostIndex = fragment.getArrayList().lastIndexOf(null);
                                int datasetSizeAfterLastAdPost = (fragment.getArrayList().size() - (previousAdPostIndex + 1));
                                if (datasetSizeAfterLastAdPost % fragment.getNativeAdPos() == 0) {
                                    fragment.getArrayList().add(null);
                                }
                            }
                        }
                        // The page advances only after real rows were added; empty or failed loads
                        // leave it unchanged.
                        fragment.setPage(fragment.getPage() + 1);
                        fragment.setAdapter();
                    }
                } else {
                    // An unauthorized status opens the verify dialog with the server's message;
                    // the list and page are not changed.
                    DialogUtil.VerifyDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new VerifyDialogAction(4));
                }
            } else {
                // Server error
                fragment.setErrorMsg(fragment.getString(R.string.err_server_not_connected));
                // This path does not call setOver, so paging is not marked finished.
                fragment.refreshEmptyState();
            }
        }
    }

}
