/*
 * Pairs a billing library Purchase with its settling kind, so both travel together to listeners.
 */
package lantevik.online.live.utils.purchases.models;

import com.android.billingclient.api.Purchase;

import lantevik.online.live.utils.purchases.enums.SkuProductType;

/**
 * One bought product: the store's purchase and how the connector settles it.
 */
public class PurchaseInfo {

    private final SkuProductType skuProductType;
    private final Purchase purchase;

    public PurchaseInfo(SkuProductType skuProductType, Purchase purchase) {
        this.skuProductType = skuProductType;
        this.purchase = purchase;
    }

    public SkuProductType getSkuProductType() {
        return skuProductType;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public String getProduct() {
        // Only the first product id is returned; get(0) throws when the purchase lists no
        // products, and a null purchase throws here.
        return purchase.getProducts().get(0);
    }
}
