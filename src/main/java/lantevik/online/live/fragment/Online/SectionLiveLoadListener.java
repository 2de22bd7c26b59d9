/*
 * Handles the result of loading a page of the section's live items. onStart shows the spinner only
 * while nothing has been loaded yet. onEnd acts only while the fragment is attached. On success it
 * appends the page to the fragment's list, with null entries as ad slots, and rebuilds the
 * adapter. Otherwise it sets an error text and shows the empty state, or opens the verify dialog
 * when verifyStatus is "-1".
 */
package lantevik.online.live.fragment.Online;

import android.view.View;

import java.util.ArrayList;

import actions.VerifyDialogAction;
import lantevik.online.live.R;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.interfaces.LiveListener;
import lantevik.online.live.item.ItemData;

/**
 * Applies the section's items to the fragment, with an ad slot after every getNativeAdPos items,
 * or shows the empty state with an error message.
 */
public final class SectionLiveLoadListener implements LiveListener {

    public final FragmentSectionLive fragment;

    public SectionLiveLoadListener(FragmentSectionLive fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // Only the first load hides the grid; while later pages load, the items already shown stay
        // visible.
        if (FragmentSectionLive.getArrayList(fragment).isEmpty()) {
            FragmentSectionLive.getFrameLayout(fragment).setVisibility(View.GONE);
            FragmentSectionLive.getRecyclerView(fragment).setVisibility(View.GONE);
            FragmentSectionLive.getProgressBar(fragment).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemData> arrayList) {
        // A detached fragment has no context, and getString or requireContext would throw, so a
        // result that arrives after the fragment is gone is dropped.
        if (fragment.getActivity() != null) {
            if (success.equals("1")) {
                if (!verifyStatus.equals("-1")) {
                    if (arrayList.isEmpty()) {
                        FragmentSectionLive.setErrorMsg(fragment, fragment.getString(R.string.err_no_data_found));
                        FragmentSectionLive.dispatchSetEmpty(fragment);
                    } else {
                        // The page is appended to the fragment's own list, which is never cleared
                        // here, so successive pages accumulate.
                        ArrayList<ItemData> list = FragmentSectionLive.getArrayList(fragment);
                        for (int i = 0; i < arrayList.size(); i++) {
                            list.add(arrayList.get(i));
                            if (FragmentSectionLive.getHelper(fragment).canLoadNativeAds(fragment.requireContext(), "post_native")) {
                                // Counts the items after the last ad slot, which is a null entry;
                                // with no null yet lastIndexOf gives -1, so every item counts.
                                // With getNativeAdPos 4, after the fourth item 4 % 4 is 0 and a
                                // null goes to index 4. Four more items bring the size to 9, and 9
                                // - 5 = 4 adds the next slot.
                                int datasetSizeAfterLastAdPost = list.size() - (list.lastIndexOf(null) + 1);
                                if (datasetSizeAfterLastAdPost % FragmentSectionLive.getNativeAdPos(fragment) == 0) {
                                    list.add(null);
                                }
                            }
                        }
                        fragment.setAdapter();
                    }
                } else {
                    DialogUtil.VerifyDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new VerifyDialogAction(4));
                }
            } else {
                FragmentSectionLive.setErrorMsg(fragment, fragment.getString(R.string.err_server_not_connected));
                FragmentSectionLive.dispatchSetEmpty(fragment);
            }
        }
    }
}
