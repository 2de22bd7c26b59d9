/*
 * Routes a tap on a plan row to one of two PlanAdapter handlers, with clickType 0 choosing plan
 * selection and any other value the check handler.
 */
package lantevik.online.live.adapter;

import android.view.View;

public final class PlanClickListener implements View.OnClickListener {

    public final int clickType;
    public final PlanAdapter adapter;
    public final int position;

    public PlanClickListener(PlanAdapter adapter, int position, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (clickType) {
            case 0:
                PlanAdapter.onPlanSelected(adapter, position, view);
                break;
            // Any clickType other than 0, e.g. 1 or -1, reaches the check handler.
            default:
                PlanAdapter.onPlanCheck(adapter, position, view);
        }
    }
}
