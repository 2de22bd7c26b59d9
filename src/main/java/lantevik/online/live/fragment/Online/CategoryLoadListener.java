/*
 * Applies the start and result callbacks of a category page load to a FragmentCategories. onStart
 * swaps the list for the progress bar only while nothing has been loaded yet. onEnd does one of
 * three things: it appends a non-empty page with null ad slots interleaved and advances the page
 * counter; it ends paging with an error message; or, when verifyStatus is "-1", it shows a verify
 * dialog. Every attached outcome finishes by hiding the spinner and clearing the loading flag.
 */
package lantevik.online.live.fragment.Online;

import android.view.View;

import java.util.ArrayList;

import actions.VerifyDialogAction;
import lantevik.online.live.R;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.interfaces.CategoryListener;
import lantevik.online.live.item.ItemCat;

public final class CategoryLoadListener implements CategoryListener {

    public final FragmentCategories fragment;

    public CategoryLoadListener(FragmentCategories fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // Later pages keep the existing rows visible; the spinner replaces the list only on the
        // first load.
        if (fragment.getArrayList().isEmpty()) {
            fragment.getRv().setVisibility(View.GONE);
            fragment.getFrameLayout().setVisibility(View.GONE);
            fragment.getPb().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemCat> arrayList) {
        // Skips all work once the fragment is detached, because getString and requireContext would
        // throw without a host.
        if (fragment.getActivity() != null) {
            if (success.equals("1")) {
                if (!verifyStatus.equals("-1")) {
                    if (arrayList.isEmpty()) {
                        fragment.setOver();
                        fragment.setErrorMsg(fragment.getString(R.string.err_no_cat_found));
                        // Boolean.FALSE.equals keeps a null header flag from throwing; the header
                        // is hidden only when the flag is exactly false, and any exception from
                        // the adapter is printed and ignored.
                        if(Boolean.FALSE.equals(fragment.getHasHeader())){
                            try {
                                fragment.getAdapter().hideHeader();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        fragment.setEmpty();
                    } else {
                        // With ads allowed and getNativeAdPos() of 4, a null slot follows every
                        // fourth real item. After the fourth add the size is 4 and
                        // lastIndexOf(null) is -1, so 4 - 0 = 4 divides evenly and a null lands at
                        // index 4. The count then restarts after that null, even across pages.
                        // getNativeAdPos() must not be zero, since it is the modulus divisor.
                        for (int i = 0; i < arrayList.size(); i++) {
                            fragment.getArrayList().add(arrayList.get(i));
                            if (fragment.getHelper().canLoadNativeAds(fragment.requireContext(), "category_native")){
                                int previousAdPostIndex = fragment.getArrayList().lastIndexOf(null);
                                int datasetSizeAfterLastAdPost = (fragment.getArrayList().size() - (previousAdPostIndex + 1));
                                if (datasetSizeAfterLastAdPost % fragment.getNativeAdPos() == 0) {
                                    fragment.getArrayList().add(null);
                                }
                            }
                        }
                        // The page number advances only when rows were added, so the next request
                        // asks for the following page.
                        fragment.setPage(fragment.getPage() + 1);
                        fragment.setAdapter();
                    }
                } else {
                    DialogUtil.VerifyDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new VerifyDialogAction(4));
                }
            } else {
                // A success value other than "1" ends paging and tries to hide the header whatever
                // the header flag says.
                fragment.setOver();
                try {
                    fragment.getAdapter().hideHeader();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.setErrorMsg(fragment.getString(R.string.err_server));
                fragment.setEmpty();
            }

            // Runs for every attached outcome, the verify-dialog path included, so the spinner is
            // cleared and a new load may start.
            fragment.getPb().setVisibility(View.GONE);
            fragment.setLoading(Boolean.FALSE);
        }
    }
}
