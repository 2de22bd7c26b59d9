/*
 * Handles the post-list fetch for PostIDActivity. The first page shows a spinner. On success the
 * listener either opens an unauthorized dialog (verify status "-1"), shows an empty state, or
 * appends the new items with null placeholders for native ads and refreshes the adapter. Any
 * success value other than "1" shows a connection error.
 */
package lantevik.online.live.activity;

import android.view.View;

import java.util.ArrayList;

import actions.VerifyDialogAction;
import lantevik.online.live.R;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.interfaces.LiveListener;
import lantevik.online.live.item.ItemData;

public final class PostIDLiveListener implements LiveListener {

    public final PostIDActivity activity;

    public PostIDLiveListener(PostIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        if (PostIDActivity.getArrayList(activity).isEmpty()) {
            PostIDActivity.getRv(activity).setVisibility(View.GONE);
            PostIDActivity.getFrameLayout(activity).setVisibility(View.GONE);
            PostIDActivity.getPb(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemData> arrayListApp) {
        if (success.equals("1")) {
            // Status "-1" leaves both the list and the page counter untouched and only shows the
            // dialog.
            if (!verifyStatus.equals("-1")) {
                if (arrayListApp.isEmpty()) {
                    PostIDActivity.markOver(activity);
                    try {
                        PostIDActivity.getAdapter(activity).hideHeader(); // Hide Load More
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PostIDActivity.setErrorMsg(activity, activity.getString(R.string.err_no_data_found));
                    PostIDActivity.callSetEmpty(activity);
                } else {
                    for (int i = 0; i < arrayListApp.size(); i++) {
                        PostIDActivity.getArrayList(activity).add(arrayListApp.get(i));
                        // The ad check runs once per appended item. Null entries in the list are
                        // the placeholders the adapter turns into native ad rows.
                        if (PostIDActivity.getAdsHelper(activity).canLoadNativeAds(activity, "post_native")){
                            // lastIndexOf searches the whole list, so spacing carries over from
                            // earlier pages. Example with ad step 4 and no nulls yet: lastIndexOf
                            // gives -1 and the count is the size, so after the 4th item 4 % 4 == 0
                            // and a null goes to index 4. After the 8th item the size is 9 and 9 -
                            // 5 = 4, so another null follows. An ad step of 0 throws
                            // ArithmeticException.
                            int lastNativeIndex = PostIDActivity.getArrayList(activity).lastIndexOf(null);
                            int datasetSizeAfterLastAdPost = PostIDActivity.getArrayList(activity).size() - (lastNativeIndex + 1);
                            if (datasetSizeAfterLastAdPost % PostIDActivity.getAdStep(activity) == 0) {
                                PostIDActivity.getArrayList(activity).add(null);
                            }
                        }
                    }
                    // Advanced once per batch, not once per item.
                    PostIDActivity.setPage(activity, PostIDActivity.getPage(activity) + 1);
                    activity.setAdapter();
                }
            } else {
                DialogUtil.VerifyDialog(activity,
                        activity.getString(R.string.err_unauthorized_access),
                        message,
                        new VerifyDialogAction(4)
                );
            }
        } else {
            PostIDActivity.setErrorMsg(activity, activity.getString(R.string.err_server_not_connected));
            PostIDActivity.callSetEmpty(activity);
        }
    }
}
