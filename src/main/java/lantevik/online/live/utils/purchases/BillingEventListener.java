/*
 * Callbacks a screen gets from BillingConnector. Product lists, owned purchases, acknowledgements
 * and consumptions have empty default bodies, so an implementer overrides only the ones it uses.
 * onProductsPurchased and onBillingError have no default and must always be implemented.
 */
package lantevik.online.live.utils.purchases;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import lantevik.online.live.utils.purchases.enums.ProductType;
import lantevik.online.live.utils.purchases.models.BillingResponse;
import lantevik.online.live.utils.purchases.models.PurchaseInfo;

/**
 * What a screen hears from its BillingConnector, always on the main thread. A screen takes the
 * events it needs: purchases and errors.
 */
public interface BillingEventListener {
    default void onProductsFetched(List<ProductDetails> productDetails) {
    }

    default void onPurchasedProductsFetched(ProductType productType, List<PurchaseInfo> purchases) {
    }

    default void onPurchaseAcknowledged(PurchaseInfo purchase) {
    }

    default void onPurchaseConsumed(PurchaseInfo purchase) {
    }

    void onProductsPurchased(List<PurchaseInfo> purchases);

    /**
     * The connector is passed back, so one listener can serve several connectors and tell which
     * one failed.
     */
    void onBillingError(BillingConnector billingConnector, BillingResponse response);
}
