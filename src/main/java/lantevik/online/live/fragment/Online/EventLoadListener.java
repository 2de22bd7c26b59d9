/*
 * Applies the results of an event page load to a FragmentEvent. onStart hides the list and the
 * empty-state frame behind the progress bar, but only on the first load. onEnd appends a non-empty
 * page with null ad slots interleaved and bumps the page; on an empty page it ends paging. A
 * server failure shows a message, and a verifyStatus of "-1" opens a verify dialog instead.
 */
package lantevik.online.live.fragment.Online;

import android.view.View;

import java.util.ArrayList;

import actions.VerifyDialogAction;
import lantevik.online.live.R;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.interfaces.EventListener;
import lantevik.online.live.item.ItemEvent;

public final class EventLoadListener implements EventListener {

    public final FragmentEvent fragment;

    public EventLoadListener(FragmentEvent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        if (fragment.getArrayList().isEmpty()) {
            fragment.getFrameLayout().setVisibility(View.GONE);
            fragment.getRv().setVisibility(View.GONE);
            fragment.getPb().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemEvent> arrayList) {
        // Nothing is done after the fragment detaches, since getString and requireContext need a
        // host.
        if (fragment.getActivity() != null) {
            if (success.equals("1")) {
                if (!verifyStatus.equals("-1")) {
                    if (arrayList.isEmpty()) {
                        // No data found
                        fragment.setOver();
                        // Paging is already stopped here; an exception thrown by the adapter while
                        // hiding the header is printed and ignored, so the error message is still
                        // set.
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
                            // The "post_native" check runs per item. With getNativeAdPos() of 3,
                            // items at indices 0-2 are followed by a null at 3, then items at 4-6
                            // by a null at 7, because the count restarts after the last null in
                            // the whole list. A zero position would make the modulus throw.
                            if (fragment.getHelper().canLoadNativeAds(fragment.requireContext(), "post_native")) {
                                int previousAdPostIndex = fragment.getArrayList().lastIndexOf(null);
                                int datasetSizeAfterLastAdPost = (fragment.getArrayList().size() - (previousAdPostIndex + 1));
                                if (datasetSizeAfterLastAdPost % fragment.getNativeAdPos() == 0) {
                                    fragment.getArrayList().add(null);
                                }
                            }
                        }
                        // The page counter moves forward only after a non-empty page has been
                        // appended.
                        fragment.setPage(fragment.getPage() + 1);
                        fragment.setAdapter();
                    }
                } else {
                    // A verifyStatus of "-1" shows the unauthorized-access dialog with the
                    // server's message and leaves the list untouched.
                    DialogUtil.VerifyDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new VerifyDialogAction(4));
                }
            } else {
                // Server error
                fragment.setErrorMsg(fragment.getString(R.string.err_server_not_connected));
                // This branch does not call setOver, unlike the empty-page branch.
                fragment.setEmpty();
            }
        }
    }
}
