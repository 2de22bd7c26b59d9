/*
 * Shows search results as at most two section rows, live items first and categories second, each
 * row holding its own nested list. The constructor fixes the sections from whichever input lists
 * are non-empty. getItemViewType maps a row to its section type, and onCreateViewHolder uses that
 * type to choose between a horizontal list and a three-column grid. Taps reach the static
 * handlers: a live tap records clickPos and asks Helper for the interstitial, a category tap
 * starts PostIDActivity, and a header tap puts the matching full search fragment on top of the
 * current one.
 */
package lantevik.online.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dispatch2.ViewClickDispatcher;
import lantevik.online.live.R;
import lantevik.online.live.activity.PostIDActivity;
import lantevik.online.live.activity.VideoDetailsActivity;
import lantevik.online.live.adapter.Home.AdapterHomeLive;
import lantevik.online.live.fragment.Search.FragmentSearchCategories;
import lantevik.online.live.fragment.Search.FragmentSearchLive;
import lantevik.online.live.item.ItemCat;
import lantevik.online.live.item.ItemData;
import lantevik.online.live.utils.helper.Helper;
import lantevik.online.live.utils.helper.SPHelper;
import lantevik.online.live.utils.recycler.RecyclerItemClickListener;

/**
 * The results of a search in two sections: the live items (a horizontal row, opened after the
 * interstitial or the reward flow) and the categories (a grid). Each section's "view all" opens
 * its whole search screen.
 */
public class AdapterSearch extends RecyclerView.Adapter<HorizontalSectionHolder> {

    /**
     * Each value is both a view type and an entry of sections, so getItemViewType can return a
     * sections entry unchanged.
     */
    private static final int TYPE_LIVE = 0, TYPE_CAT = 1;

    /**
     * Written by handleLiveClick from the tapped holder's adapter position, just before the
     * interstitial is requested.
     */
    public int clickPos = 0;
    public Helper helper;
    public SPHelper spHelper;
    public Context context;
    private final ArrayList<ItemData> arrayList;
    private final ArrayList<ItemCat> arrayListCat;
    /**
     * The section types in display order, fixed in the constructor; its size is the row count.
     * Example: five live items and no categories give [TYPE_LIVE], which is one row of type
     * TYPE_LIVE.
     */
    private final ArrayList<Integer> sections = new ArrayList<>();

    public AdapterSearch(Activity activity, ArrayList<ItemData> arrayList, ArrayList<ItemCat> arrayListCat) {
        this.context = activity;
        this.arrayList = arrayList;
        this.arrayListCat = arrayListCat;
        // Helper gets a SearchAdCallback bound to this adapter, so the ad flow started in
        // handleLiveClick is tied to this instance.
        helper = new Helper(activity, new SearchAdCallback(this));
        spHelper = new SPHelper(activity);
        // An empty list adds no section, so with both lists empty the adapter has no rows;
        // sections is not rebuilt if the lists change later.
        if (!arrayList.isEmpty()) {
            sections.add(TYPE_LIVE);
        }
        if (!arrayListCat.isEmpty()) {
            sections.add(TYPE_CAT);
        }
    }

    @NonNull
    @Override
    public HorizontalSectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_section, parent, false);
        HorizontalSectionHolder holder = new HorizontalSectionHolder(view);
        holder.titleView = view.findViewById(R.id.tv_home_title);
        holder.recyclerView = view.findViewById(R.id.rv_home);
        holder.container = view.findViewById(R.id.ll_home_more);
        // Set once per holder at creation, so a recycled header keeps its listener and
        // onBindViewHolder need not set it again.
        holder.container.setOnClickListener(new ViewClickDispatcher(this, holder, 8));
        // The layout manager and touch listener are attached once per holder, since a holder is
        // only recycled for its own view type. Example: seven categories in the three-column grid
        // fill rows of 3, 3 and 1. The live row gets no touch listener because its rows handle
        // their own clicks.
        if (viewType == TYPE_CAT) {
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new SearchItemClickListener(this, holder, 1)));
        } else {
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalSectionHolder holder, int position) {
        // A new nested adapter is set on every bind, so the nested list shows the current contents
        // of arrayList or arrayListCat.
        if (sections.get(position) == TYPE_CAT) {
            holder.titleView.setText(R.string.categories);
            // The categories adapter gets a null listener; taps in the grid go through the touch
            // listener added in onCreateViewHolder.
            AdapterCategories adapterCategories = new AdapterCategories(context, arrayListCat, null);
            adapterCategories.hideHeader();
            holder.recyclerView.setAdapter(adapterCategories);
        } else {
            holder.titleView.setText(R.string.live);
            // The live row's taps go through SearchItemAdListener built with this holder, not
            // through a touch listener.
            holder.recyclerView.setAdapter(new AdapterHomeLive(arrayList, new SearchItemAdListener(this, holder)));
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        return sections.get(position);
    }

    // Opens a whole search screen over the current one, as the list screens' searches do.
    private static void openFragment(AdapterSearch adapter, Fragment fragment, int name) {
        // The context must be a FragmentActivity with a container of id fragment, or the cast or
        // the add fails.
        FragmentManager manager = ((FragmentActivity) adapter.context).getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hides the fragment whose index in getFragments equals the back-stack depth, which is the
        // top one as long as each earlier transaction added a single fragment; depth 0 hides the
        // first fragment, depth 1 the second.
        ft.hide(manager.getFragments().get(manager.getBackStackEntryCount()));
        // The same string tags the fragment and names the back-stack entry, and pressing back
        // reverses the whole transaction, so the hidden fragment shows again.
        ft.add(R.id.fragment, fragment, adapter.context.getString(name));
        ft.addToBackStack(adapter.context.getString(name));
        ft.commit();
    }

    // Runs once the interstitial is done: opens the live item at position.
    public static void openLiveItem(AdapterSearch adapter, int position, String type) {
        Intent intent = new Intent(adapter.context, VideoDetailsActivity.class);
        // position indexes arrayList directly, so it must be the item's index in the live list,
        // not the section row.
        intent.putExtra("post_id", adapter.arrayList.get(position).getId());
        adapter.context.startActivity(intent);
    }

    // "View all" of the live items
    public static void onViewAllLiveClick(AdapterSearch adapter, View view) {
        openFragment(adapter, new FragmentSearchLive(), R.string.search);
    }

    // "View all" of the categories
    public static void onViewAllCategoriesClick(AdapterSearch adapter, View view) {
        openFragment(adapter, new FragmentSearchCategories(), R.string.search_categories);
    }

    /**
     * Turns a header click into a SearchClickListener for the holder's view type, so one route
     * serves both sections.
     */
    public static void f(AdapterSearch adapter, RecyclerView.ViewHolder holder, View view) {
        new SearchClickListener(adapter, holder.getItemViewType()).onClick(view);
    }

    // A live item tapped in its row: the interstitial, then openLiveItem.
    public static void handleLiveClick(AdapterSearch adapter, RecyclerView.ViewHolder holder, View view, int position) {
        // clickPos keeps the holder's position at tap time, while the item index and the live
        // label go to showInterAd.
        adapter.clickPos = holder.getAbsoluteAdapterPosition();
        adapter.helper.showInterAd(position, adapter.context.getString(R.string.live));
    }

    // A category tapped in its grid opens its items.
    public static void handleCategoryClick(AdapterSearch adapter, RecyclerView.ViewHolder holder, View view, int position) {
        // position indexes arrayListCat, and the grid shows the categories in that order, so the
        // tapped cell maps to its category; its id and name and the page_type "category" go to
        // PostIDActivity as extras.
        ItemCat cat = adapter.arrayListCat.get(position);
        Intent intent = new Intent(adapter.context, PostIDActivity.class);
        intent.putExtra("id", cat.getId());
        intent.putExtra("name", cat.getName());
        intent.putExtra("page_type", "category");
        adapter.context.startActivity(intent);
    }
}
