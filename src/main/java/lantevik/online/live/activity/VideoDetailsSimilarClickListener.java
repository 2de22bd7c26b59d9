/*
 * One listener serves both the list and the grid adapters for similar items, because its single
 * onClickListener(ItemData, int) implements both interfaces. The type chosen by the creator picks
 * which activity handler runs.
 */
package lantevik.online.live.activity;

import lantevik.online.live.adapter.AdapterSimilar;
import lantevik.online.live.adapter.AdapterSimilarGrid;
import lantevik.online.live.item.ItemData;

public final class VideoDetailsSimilarClickListener implements AdapterSimilarGrid.RecyclerItemClickListener, AdapterSimilar.RecyclerItemClickListener {

    public final int type;
    public final VideoDetailsActivity activity;

    public VideoDetailsSimilarClickListener(VideoDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClickListener(ItemData item, int position) {
        // 0 calls onSimilarItemClick and every other value calls onSimilarGridItemClick, whichever
        // adapter made the call.
        switch (type) {
            case 0: {
                VideoDetailsActivity.onSimilarItemClick(activity, item, position);
                return;
            }
            default: {
                VideoDetailsActivity.onSimilarGridItemClick(activity, item, position);
            }
        }
    }
}
