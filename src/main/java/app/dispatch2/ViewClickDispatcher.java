/*
 * Serves as one click listener for many screens: it stores two untyped objects and a kind code,
 * and on each click casts the objects to the types that code expects and calls the matching
 * handler with them and the clicked view. Codes 3 to 18 and the default pair an app activity,
 * adapter or fragment with a view, image view, view holder or helper. The casts are checked only
 * when a click arrives, so an instance built with the wrong pair of objects fails then with
 * ClassCastException rather than at construction.
 */
package app.dispatch2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.inmobi.media.a8_2;
import com.inmobi.media.m8_2;
import com.ironsource.x6_2;

import lantevik.online.live.activity.PostIDActivity;
import lantevik.online.live.activity.SignInActivity;
import lantevik.online.live.activity.VideoDetailsActivity;
import lantevik.online.live.adapter.AdapterCategories;
import lantevik.online.live.adapter.AdapterEvent;
import lantevik.online.live.adapter.AdapterSearch;
import lantevik.online.live.fragment.FragmentHome;
import lantevik.online.live.fragment.Online.FragmentCategories;
import lantevik.online.live.fragment.Online.FragmentEvent;
import lantevik.online.live.fragment.Online.FragmentLatest;
import lantevik.online.live.fragment.Online.FragmentRecent;
import lantevik.online.live.fragment.Online.FragmentSectionLive;
import lantevik.online.live.fragment.Online.FragmentTrending;
import lantevik.online.live.fragment.Search.FragmentSearch;
import lantevik.online.live.fragment.Search.FragmentSearchCategories;
import lantevik.online.live.fragment.Search.FragmentSearchLive;
import lantevik.online.live.fragment.player.EmbeddedHLSFragment;
import lantevik.online.live.utils.helper.SPHelper;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * The handler's first argument, except for kind 1, where it is the Snackbar to dismiss.
     */
    public final Object first;
    /**
     * The handler's second argument; for kind 1 it is the wrapped click listener that runs before
     * the dismiss.
     */
    public final Object second;
    public final int kind;

    public ViewClickDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Each code fixes both cast types; e.g. kind 6 treats first as an AdapterCategories and
        // second as a RecyclerView.ViewHolder.
        switch (kind) {
            case 0:
                m8_2.a((m8_2) first, (a8_2) second, view);
                break;
            case 1:
                // The action's listener runs and the snackbar closes
                ((View.OnClickListener) this.second).onClick(view);
                ((Snackbar) this.first).dismiss();
                break;
            case 2:
                x6_2.b((x6_2) this.first, (x6_2.b) this.second, view);
                break;
            // Codes 3 to 5 call activity handlers; 4 and 5 need an ImageView as second, while 3
            // accepts any View.
            case 3:
                PostIDActivity.q((PostIDActivity) this.first, (View) this.second, view);
                break;
            case 4:
                SignInActivity.n((SignInActivity) this.first, (ImageView) this.second, view);
                break;
            case 5:
                VideoDetailsActivity.n((VideoDetailsActivity) this.first, (ImageView) this.second, view);
                break;
            // Codes 6 to 8 pass an adapter with a RecyclerView.ViewHolder, so the handler receives
            // the holder given at construction, not one looked up from the clicked view.
            case 6:
                AdapterCategories.a((AdapterCategories) this.first, (RecyclerView.ViewHolder) this.second, view);
                break;
            case 7:
                AdapterEvent.a((AdapterEvent) this.first, (RecyclerView.ViewHolder) this.second, view);
                break;
            case 8:
                AdapterSearch.f((AdapterSearch) this.first, (RecyclerView.ViewHolder) this.second, view);
                break;
            // Codes 9 to 18 all pair a fragment with a plain View as second.
            case 9:
                FragmentHome.a((FragmentHome) this.first, (View) this.second, view);
                break;
            case 10:
                FragmentCategories.c((FragmentCategories) this.first, (View) this.second, view);
                break;
            case 11:
                FragmentEvent.b((FragmentEvent) this.first, (View) this.second, view);
                break;
            case 12:
                FragmentLatest.d((FragmentLatest) this.first, (View) this.second, view);
                break;
            case 13:
                FragmentRecent.d((FragmentRecent) this.first, (View) this.second, view);
                break;
            case 14:
                FragmentSectionLive.b((FragmentSectionLive) this.first, (View) this.second, view);
                break;
            case 15:
                FragmentTrending.b((FragmentTrending) this.first, (View) this.second, view);
                break;
            case 16:
                FragmentSearch.a((FragmentSearch) this.first, (View) this.second, view);
                break;
            case 17:
                FragmentSearchCategories.d((FragmentSearchCategories) this.first, (View) this.second, view);
                break;
            case 18:
                FragmentSearchLive.b((FragmentSearchLive) this.first, (View) this.second, view);
                break;
            // Any code outside 0 to 18, such as 19 or -1, reaches this branch, which needs an
            // EmbeddedHLSFragment and an SPHelper.
            default:
                EmbeddedHLSFragment.a((EmbeddedHLSFragment) this.first, (SPHelper) this.second, view);
                break;
        }
    }
}
