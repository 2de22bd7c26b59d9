/*
 * Sets how many grid columns each categories item spans. Ad rows and header rows span the whole
 * grid, and every other item takes one column.
 */
package lantevik.online.live.fragment.Online;

import androidx.recyclerview.widget.GridLayoutManager;

import lantevik.online.live.adapter.AdapterCategories;

public final class CategoriesSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
    public final FragmentCategories categories;

    public CategoriesSpanSizeLookup(FragmentCategories fragment) {
        this.categories = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // The adapter returned by FragmentCategories.getAdapter must be non-null whenever the grid
        // lays out items, since both checks call it.
        return (FragmentCategories.getAdapter(categories).getItemViewType(position) == AdapterCategories.VIEW_AD  || FragmentCategories.getAdapter(categories).isHeader(position) ? FragmentCategories.getGrid(categories).getSpanCount() : 1);
    }
}
