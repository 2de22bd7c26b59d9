/*
 * Shows the server's subscription plans and sells the one the user picks through the store's
 * billing. A "get_plans" request fills the list, and only then is a BillingConnector built with
 * the plan ids and connected. The Subscribe button buys the selected plan's id. Each purchase the
 * store reports as fully bought is handed to Transaction with its product and order id. The
 * connector is created only after the plans arrive, so onDestroy and subscribe both allow for it
 * not existing yet.
 */
package lantevik.online.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import actions.VerifyDialogAction;
import lantevik.online.live.R;
import lantevik.online.live.adapter.PlanAdapter;
import lantevik.online.live.asyncTask.LoadPlan;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.interfaces.PlanListener;
import lantevik.online.live.item.ItemPlan;
import lantevik.online.live.utils.helper.Helper;
import lantevik.online.live.utils.purchases.BillingConnector;
import lantevik.online.live.utils.purchases.BillingEventListener;
import lantevik.online.live.utils.purchases.Transaction;
import lantevik.online.live.utils.purchases.models.BillingResponse;
import lantevik.online.live.utils.purchases.models.PurchaseInfo;

/**
 * The subscription plans from the server ("get_plans"). Each plan is a store subscription of the
 * plan's id: Subscribe buys the chosen one through the store's billing, and a bought plan is sent
 * to the server (Transaction). A billing failure is shown as its message.
 */
public class SubscriptionActivity extends AppCompatActivity implements BillingEventListener {

    private RecyclerView rv;
    private ProgressBar pb;
    private PlanAdapter adapter;
    private BillingConnector billingConnector;
    /**
     * The adapter's backing list; setPlans appends to it, and subscribe reads it only to see
     * whether any plan is loaded.
     */
    private final ArrayList<ItemPlan> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.plans);
        setSupportActionBar(toolbar);
        pb = findViewById(R.id.pb);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Before the plans load, the adapter is null and subscribe does nothing, so early taps are
        // ignored rather than failing.
        findViewById(R.id.btn_subscribe).setOnClickListener(view -> subscribe());

        Helper helper = new Helper(this);
        new LoadPlan(new PlanListener() {
            @Override
            public void onStart() {
                pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemPlan> plans) {
                pb.setVisibility(View.GONE);
                // The verify case must be tested before plain success, because both carry success
                // "1"; a "-1" verify status shows the unauthorized-access dialog instead of any
                // plans.
                if (success.equals("1") && verifyStatus.equals("-1")) {
                    DialogUtil.VerifyDialog(SubscriptionActivity.this, getString(R.string.err_unauthorized_access), message, new VerifyDialogAction(4));
                } else if (success.equals("1")) {
                    setPlans(plans);
                } else {
                    Toast.makeText(SubscriptionActivity.this, getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }
            }
        }, helper.getAPIRequest("get_plans", 0, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
    }

    /**
     * Builds the list first and then starts billing, so the connector gets exactly the ids of the
     * plans shown, in the same order.
     */
    private void setPlans(ArrayList<ItemPlan> plans) {
        arrayList.addAll(plans);
        adapter = new PlanAdapter(arrayList);
        rv.setAdapter(adapter);
        ArrayList<String> ids = new ArrayList<>();
        for (ItemPlan plan : plans) {
            ids.add(plan.getId());
        }
        // The connector is given this activity and the plan ids, and it reports to this activity's
        // BillingEventListener methods.
        billingConnector = new BillingConnector(this, this, null, null, ids);
        billingConnector.connect();
    }

    private void subscribe() {
        // The adapter and the connector are set together in setPlans, so a non-null adapter also
        // means billingConnector is non-null here.
        if (adapter != null && !arrayList.isEmpty()) {
            billingConnector.purchase(this, adapter.getSelectedPlan().getId());
        }
    }

    @Override
    public void onProductsPurchased(List<PurchaseInfo> purchases) {
        for (PurchaseInfo purchase : purchases) {
            // A pending purchase is not paid yet
            if (purchase.getPurchase().getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Only the product and the store's order id reach the server; a purchase in any
                // other state is skipped and not reported.
                new Transaction(this).purchasedItem(purchase.getProduct(), purchase.getPurchase().getOrderId());
            }
        }
    }

    @Override
    public void onBillingError(BillingConnector connector, BillingResponse response) {
        // The store's debug message is shown as it is, without being mapped to a string resource.
        Toast.makeText(this, response.getDebugMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // It stays null when the plans never loaded (a server error or the verify dialog), so
        // there may be nothing to release.
        if (billingConnector != null) {
            billingConnector.release();
        }
        super.onDestroy();
    }
}
