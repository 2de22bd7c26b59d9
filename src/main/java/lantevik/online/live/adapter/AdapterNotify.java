/*
 * Shows notifications, with an optional loading row after the last one while isLoading holds. Each
 * row's close button leads to onDeleteClick, which sends "post_notification_delete" with that
 * notification's id and gives a NotifyDeleteListener the row's current position and a
 * non-cancelable progress dialog. The static accessors let that listener reach the backing list.
 */
package lantevik.online.live.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lantevik.online.live.R;
import lantevik.online.live.asyncTask.LoadStatus;
import lantevik.online.live.item.ItemNotify;
import lantevik.online.live.utils.helper.Helper;

/**
 * Notification rows (title, note, date, close button) and, while more pages may come, a loading
 * row at the end. The close button deletes the notification on the server
 * ("post_notification_delete"); NotifyDeleteListener removes the row.
 */
public class AdapterNotify extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_PROG = -1;

    public Context ctx;
    private final Helper helper;
    private final List<ItemNotify> arrayList;
    /**
     * While true, the count includes one loading row after the notifications; hideHeader clears it
     * once.
     */
    private boolean isLoading = true;

    public AdapterNotify(Activity activity, List<ItemNotify> arrayList) {
        this.ctx = activity;
        this.arrayList = arrayList;
        helper = new Helper(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_PROG) {
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            progressBar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A plain ProgressBar needs no layout file. The anonymous subclass is needed because
            // RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(progressBar) {
            };
        }
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NotificationViewHolder) {
            NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
            ItemNotify item = arrayList.get(position);
            viewHolder.titleView.setText(item.getTitle());
            viewHolder.noteView.setText(item.getNote());
            viewHolder.dateView.setText(item.getDate());
            // The position given here is the bind-time one; the static onDeleteClick ignores it
            // and uses the holder instead.
            viewHolder.closeLayout.setOnClickListener(new AdapterClickListener(this, position, holder));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size() + (isLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // When isLoading is false the count equals arrayList.size(), so that position is never
        // asked for and every row is a notification.
        return position == arrayList.size() ? VIEW_PROG : 0;
    }

    public void hideHeader() {
        if (isLoading) {
            isLoading = false;
            // The loading row was at index arrayList.size(), so that is the position reported as
            // removed.
            notifyItemRemoved(arrayList.size());
        }
    }

    // The row's place now: rows above it may have been deleted since it was bound
    private void onDeleteClick(RecyclerView.ViewHolder holder) {
        int position = holder.getAbsoluteAdapterPosition();
        // Not cancelable, so it cannot be dismissed by the user while the request is running.
        ProgressDialog progressDialog = new ProgressDialog(ctx);
        progressDialog.setCancelable(false);
        // Sends only the notification's id, in the third request slot.
        new LoadStatus(new NotifyDeleteListener(this, progressDialog, position), helper.getAPIRequest("post_notification_delete", 0,
                arrayList.get(position).getId(), "", "", "", "", "", "", "", "", "", "", "", null)).execute();
    }

    /**
     * Gives the delete listener the backing list so it can remove the row.
     */
    public static List<ItemNotify> getItems(AdapterNotify adapter) {
        return adapter.arrayList;
    }

    public static void onDeleteClick(AdapterNotify adapter, int position, RecyclerView.ViewHolder holder, View view) {
        adapter.onDeleteClick(holder);
    }
}
