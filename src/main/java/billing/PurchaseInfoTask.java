/*
 * Runnable that tells the connector a single purchase was acknowledged or consumed, posted once
 * the billing response has arrived.
 */
package billing;

import lantevik.online.live.utils.purchases.BillingConnector;
import lantevik.online.live.utils.purchases.models.PurchaseInfo;

public final class PurchaseInfoTask implements Runnable {
    public final int type;
    public final BillingConnector connector;
    public final PurchaseInfo purchaseInfo;

    public PurchaseInfoTask(BillingConnector connector, PurchaseInfo purchaseInfo, int type) {
        this.type = type;
        this.connector = connector;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public final void run() {
        // Type 0 reports acknowledgement; every other value reports consumption.
        switch (this.type) {
            case 0: BillingConnector.notifyPurchaseAcknowledged(this.connector, this.purchaseInfo); return;
            default: BillingConnector.notifyPurchaseConsumed(this.connector, this.purchaseInfo); return;
        }
    }
}
