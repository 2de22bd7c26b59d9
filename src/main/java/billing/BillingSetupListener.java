/*
 * Handles the billing client's connection lifecycle for one BillingConnector. On disconnect it
 * clears the connected flag, posts a ServiceRunnable of type 0 to the connector's handler, and
 * retries. When setup finishes it either retries or, on success, starts product detail queries for
 * the in-app and subscription id lists given at construction.
 */
package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

import lantevik.online.live.utils.purchases.BillingConnector;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingConnector connector;
    public final List inappPurchases;
    public final List subsPurchases;

    public BillingSetupListener(BillingConnector connector, ArrayList inappPurchases, ArrayList subsPurchases) {
        this.connector = connector;
        this.inappPurchases = inappPurchases;
        this.subsPurchases = subsPurchases;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingConnector.setConnected(connector, false);
        BillingConnector.getHandler(connector).post(new ServiceRunnable(this, 0));
        BillingConnector.log(connector, "Billing service: Trying to reconnect...");
        BillingConnector.retryConnection(connector);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // The flag is cleared first so that every non-zero response code leaves the connector
        // disconnected. Only code 0 sets it back to true.
        BillingConnector.setConnected(connector, false);
        int responseCode = result.getResponseCode();
        if (responseCode != 0) {
            // Code 3 and every other non-zero code both retry the connection; they differ only in
            // the logged message.
            if (responseCode != 3) {
                BillingConnector.log(connector, "Billing service: error");
                BillingConnector.retryConnection(connector);
            } else {
                BillingConnector.log(connector, "Billing service: unavailable");
                BillingConnector.retryConnection(connector);
            }
        } else {
            BillingConnector.setConnected(connector, true);
            BillingConnector.log(connector, "Billing service: connected");
            if (!inappPurchases.isEmpty()) {
                BillingConnector.queryProductDetails(connector, "inapp", (ArrayList) inappPurchases);
            }
            // This query is gated on the connector's subscription id list being non-null, not on
            // subsPurchases being non-empty as the in-app query is. An empty subsPurchases list
            // can therefore still be queried.
            if (BillingConnector.getSubscriptionIds(connector) != null) {
                BillingConnector.queryProductDetails(connector, "subs", (ArrayList) this.subsPurchases);
            }
        }
    }
}
