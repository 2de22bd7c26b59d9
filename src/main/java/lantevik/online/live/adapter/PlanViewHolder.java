/*
 * Caches the views of one plan row, found by resource id when the holder is built: pack name,
 * price, day count, currency, a radio button and the row layout.
 */
package lantevik.online.live.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.R;

public final class PlanViewHolder extends RecyclerView.ViewHolder {

    public final TextView packNameView;
    public final TextView priceView;
    public final TextView dayView;
    public final TextView currencyView;
    /**
     * The radio button is its own view so a row's selected state can be set apart from its text
     * fields.
     */
    public final RadioButton radioButton;
    public final RelativeLayout planLayout;

    public PlanViewHolder(@NonNull View itemView) {
        super(itemView);

        // A missing id in the inflated layout leaves the matching field null until used.
        packNameView = itemView.findViewById(R.id.textPackName);
        priceView = itemView.findViewById(R.id.textPrice);
        dayView = itemView.findViewById(R.id.textDay);
        currencyView = itemView.findViewById(R.id.textCurrency);
        radioButton = itemView.findViewById(R.id.radioButton);
        planLayout = itemView.findViewById(R.id.lytPlan);
    }
}
