package lantevik.online.live.adapter;

import android.view.View;

/**
 * Click handler for search views. clickType 0 runs the plain handler, and any other value runs the
 * ad handler.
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
                AdapterSearch.onSearchClick(adapter, view);
                break;
            default:
                AdapterSearch.onSearchAdClick(adapter, view);
                break;
        }
    }
}
