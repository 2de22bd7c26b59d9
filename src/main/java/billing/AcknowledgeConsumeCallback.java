/*
 * Passes the billing library's acknowledge and consume results back into BillingConnector's static
 * handlers. Each instance carries the connector and the PurchaseInfo the request was made for, so
 * the handler knows which purchase a result belongs to. One object can serve as either listener.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import lantevik.online.live.utils.purchases.BillingConnector;
import lantevik.online.live.utils.purchases.models.PurchaseInfo;

public final class AcknowledgeConsumeCallback implements AcknowledgePurchaseResponseListener, ConsumeResponseListener {
    public final BillingConnector connector;
    public final PurchaseInfo purchaseInfo;

    public AcknowledgeConsumeCallback(BillingConnector connector, PurchaseInfo purchaseInfo) {
        this.connector = connector;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        BillingConnector.handleAcknowledgeResponse(this.connector, this.purchaseInfo, result);
    }

    @Override
    public final void onConsumeResponse(BillingResult result, String consumedPurchaseToken) {
        // The token reported by the library is passed through with the stored PurchaseInfo, so the
        // handler receives both.
        BillingConnector.handleConsumeResponse(this.connector, this.purchaseInfo, result, consumedPurchaseToken);
    }
}
