/*
 * Runnable that delivers a stored list either as fetched product details or as fetched purchases,
 * depending on type.
 */
package billing;

import java.util.ArrayList;
import java.util.List;

import lantevik.online.live.utils.purchases.BillingConnector;

public final class PurchaseListTask implements Runnable {
    public final int type;
    public final BillingConnector connector;
    public final List purchases;

    public PurchaseListTask(BillingConnector connector, List list, int type) {
        this.type = type;
        this.connector = connector;
        this.purchases = list;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Type 0 casts the list to ArrayList, so a type-0 task must be built with an ArrayList
            // or run throws ClassCastException.
            case 0: BillingConnector.notifyProductsFetched(this.connector, (ArrayList) this.purchases); return;
            default: BillingConnector.notifyPurchasesFetched(this.connector, this.purchases); return;
        }
    }
}
