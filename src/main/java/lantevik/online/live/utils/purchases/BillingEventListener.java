package lantevik.online.live.utils.purchases;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import lantevik.online.live.utils.purchases.enums.ProductType;
import lantevik.online.live.utils.purchases.models.BillingResponse;
import lantevik.online.live.utils.purchases.models.PurchaseInfo;

/**
 * What a screen hears from its BillingConnector, always on the main thread.
 */
public interface BillingEventListener {
    void onProductsFetched(List<ProductDetails> productDetails);
    void onPurchasedProductsFetched(ProductType productType, List<PurchaseInfo> purchases);
    void onProductsPurchased(List<PurchaseInfo> purchases);
    void onPurchaseAcknowledged(PurchaseInfo purchase);
    void onPurchaseConsumed(PurchaseInfo purchase);
    void onBillingError(BillingConnector billingConnector, BillingResponse response);
}
