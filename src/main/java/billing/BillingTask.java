/*
 * Runnable that performs one BillingConnector action, chosen by an integer type, so the action can
 * be posted to a handler.
 */
package billing;

import lantevik.online.live.utils.purchases.BillingConnector;

public final class BillingTask implements Runnable {
    public final int type;
    public final BillingConnector connector;

    public BillingTask(BillingConnector connector, int type) {
        this.type = type;
        this.connector = connector;
    }

    @Override
    public final void run() {
        // Type 2 reconnects instead of reporting. Every value outside 0 to 4 ends in
        // reportPurchaseFlowError.
        switch (this.type) {
            case 0: BillingConnector.reportClientNotReady(this.connector); return;
            case 1: BillingConnector.reportProductsNotFound(this.connector); return;
            case 2: this.connector.connect(); return;
            case 3: BillingConnector.reportSubscriptionsNotSupported(this.connector); return;
            case 4: BillingConnector.reportProductIdsMissing(this.connector); return;
            default: BillingConnector.reportPurchaseFlowError(this.connector); return;
        }
    }
}
