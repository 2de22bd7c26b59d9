/*
 * Kinds of billing failure carried in a BillingResponse, so a listener can switch on the kind
 * instead of reading raw response codes.
 */
package lantevik.online.live.utils.purchases.enums;

/**
 * What went wrong in a billing step; BillingConnector's report methods each give one.
 */
public enum ErrorType {
    CLIENT_NOT_READY,
    CLIENT_DISCONNECTED,
    PRODUCTS_NOT_FOUND,
    PRODUCT_IDS_MISSING,
    SUBSCRIPTIONS_NOT_SUPPORTED,
    PURCHASE_FLOW_ERROR,
    FETCH_PRODUCTS_ERROR,
    FETCH_PURCHASES_ERROR,
    ACKNOWLEDGE_ERROR,
    CONSUME_ERROR,
    PURCHASE_CANCELED,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED,
    BILLING_UNAVAILABLE,
    DEVELOPER_ERROR,
    SERVICE_ERROR,
    UNKNOWN_ERROR
}
