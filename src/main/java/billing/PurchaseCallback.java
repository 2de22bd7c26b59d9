/*
 * Receives purchase updates and purchase query results from the billing client and forwards them
 * to static handlers on BillingConnector. Updates always go to the same handler. For query
 * responses, the type set at construction decides whether the list is handled as in-app purchases
 * or as subscriptions.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import lantevik.online.live.utils.purchases.BillingConnector;

public final class PurchaseCallback implements PurchasesResponseListener, PurchasesUpdatedListener {
    public final int type;
    public final BillingConnector connector;

    public PurchaseCallback(BillingConnector connector, int type) {
        this.type = type;
        this.connector = connector;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List list) {
        BillingConnector.handlePurchasesUpdated(this.connector, result, list);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
        // Type 0 means in-app purchases; any other value is treated as subscriptions.
        switch (this.type) {
            case 0:
                BillingConnector.handleInAppPurchasesQueried(this.connector, result, purchases);
                return;
            default:
                BillingConnector.handleSubscriptionsQueried(this.connector, result, purchases);
                return;
        }
    }
}
