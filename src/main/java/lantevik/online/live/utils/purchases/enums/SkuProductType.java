/*
 * Settling kind stored in each PurchaseInfo, telling consumption apart from acknowledgement.
 */
package lantevik.online.live.utils.purchases.enums;

/**
 * How a bought product is settled: a consumable is consumed, the others are acknowledged.
 */
public enum SkuProductType {
    CONSUMABLE,
    NON_CONSUMABLE,
    SUBSCRIPTION
}
