package lantevik.online.live.adapter;

import android.view.View;

/**
 * Click handler for the "view all" of a search section. clickType 0 opens the live search, and any
 * other value the category search.
 */
public final class SearchClickListener implements View.OnClickListener {

    public final int clickType;
    public final AdapterSearch adapter;

    public SearchClickListener(AdapterSearch adapter, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (clickType) {
            case 0:
                AdapterSearch.onViewAllLiveClick(adapter, view);
                break;
            default:
                AdapterSearch.onViewAllCategoriesClick(adapter, view);
                break;
        }
    }
}
