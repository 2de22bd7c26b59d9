/*
 * Lists plans with their name, price, currency and duration, and keeps one chosen index. Row taps
 * and radio taps both go through PlanClickListener to select. select stores the index and rebinds
 * every row, so only the chosen radio button stays checked. getSelectedPlan reads the chosen plan
 * back.
 */
package lantevik.online.live.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lantevik.online.live.R;
import lantevik.online.live.item.ItemPlan;

/**
 * The subscription plans, one of them chosen (its radio button checked); the first one is chosen
 * to begin with. A tap on a row or on its radio button chooses that plan.
 */
public class PlanAdapter extends RecyclerView.Adapter<PlanViewHolder> {

    private final ArrayList<ItemPlan> arrayList;
    /**
     * Starts at 0, so getSelectedPlan needs a non-empty list or it throws
     * IndexOutOfBoundsException.
     */
    private int selectedPosition = 0;

    public PlanAdapter(ArrayList<ItemPlan> arrayList) {
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        ItemPlan plan = arrayList.get(position);
        holder.packNameView.setText(plan.getPlanName());
        holder.priceView.setText(plan.getPlanPrice());
        holder.currencyView.setText(plan.getCurrencyCode());
        // The duration fills the format argument of the plan_days string.
        holder.dayView.setText(holder.itemView.getContext().getString(R.string.plan_days, plan.getPlanDuration()));
        // Set on every bind, so a recycled row drops a check left over from an earlier plan.
        holder.radioButton.setChecked(position == selectedPosition);
        holder.planLayout.setOnClickListener(new PlanClickListener(this, position, 0));
        holder.radioButton.setOnClickListener(new PlanClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public ItemPlan getSelectedPlan() {
        return arrayList.get(selectedPosition);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void select(int position) {
        selectedPosition = position;
        // Every row is redrawn because the previously chosen position isn't kept. Example: with
        // plan 0 chosen, tapping plan 2 sets selectedPosition to 2, and the rebind unchecks row 0
        // and checks row 2, including a radio that checked itself on the tap.
        notifyDataSetChanged();
    }

    public static void onPlanSelected(PlanAdapter adapter, int position, View view) {
        adapter.select(position);
    }

    public static void onPlanCheck(PlanAdapter adapter, int position, View view) {
        adapter.select(position);
    }
}
