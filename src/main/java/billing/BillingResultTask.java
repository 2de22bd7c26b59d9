/*
 * Lets a failed BillingResult be reported to BillingConnector later, by posting this Runnable to a
 * handler. The integer type set at construction chooses which report method receives the connector
 * and the result.
 */
package billing;

import com.android.billingclient.api.BillingResult;

import lantevik.online.live.utils.purchases.BillingConnector;

public final class BillingResultTask implements Runnable {
    public final int type;
    public final BillingConnector connector;
    public final BillingResult result;

    public BillingResultTask(BillingConnector connector, BillingResult billingResult, int type) {
        this.type = type;
        this.connector = connector;
        this.result = billingResult;
    }

    @Override
    public final void run() {
        // Codes 0 to 9 each select one report method. Any other value, negatives included, falls
        // through to reportUnknownError. A new error kind therefore needs both a new case here and
        // a matching code wherever the task is built.
        switch (this.type) {
            case 0: BillingConnector.reportAcknowledgeError(this.connector, this.result); return;
            case 1: BillingConnector.reportConsumeError(this.connector, this.result); return;
            case 2: BillingConnector.reportFetchProductsError(this.connector, this.result); return;
            case 3: BillingConnector.reportFetchPurchasesError(this.connector, this.result); return;
            case 4: BillingConnector.reportPurchaseCanceled(this.connector, this.result); return;
            case 5: BillingConnector.reportItemAlreadyOwned(this.connector, this.result); return;
            case 6: BillingConnector.reportItemNotOwned(this.connector, this.result); return;
            case 7: BillingConnector.reportBillingUnavailable(this.connector, this.result); return;
            case 8: BillingConnector.reportDeveloperError(this.connector, this.result); return;
            case 9: BillingConnector.reportServiceError(this.connector, this.result); return;
            default: BillingConnector.reportUnknownError(this.connector, this.result); return;
        }
    }
}
