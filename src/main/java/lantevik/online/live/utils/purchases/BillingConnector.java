/*
 * Drives the Play Billing client for a set of product ids split into consumables, non-consumables
 * and subscriptions. connect builds the client once and hands the in-app and subscription id lists
 * to a BillingSetupListener. queryProductDetails fetches the details of one product type; each
 * successful fetch stores the products, reports them and queries what was bought of that type.
 * settle then acknowledges or consumes completed purchases. Outcomes from billing callbacks are
 * posted as tasks to a main-thread Handler rather than sent from the callback's thread. connected
 * and retries are the shared state, changed through setConnected and retryConnection.
 */
package lantevik.online.live.utils.purchases;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.DispatchRunnable;
import billing.AcknowledgeConsumeCallback;
import billing.BillingResultTask;
import billing.BillingSetupListener;
import billing.BillingTask;
import billing.PurchaseCallback;
import billing.PurchaseInfoTask;
import billing.PurchaseListTask;
import billing.SkuProductTypeMap;
import lantevik.online.live.utils.purchases.enums.ErrorType;
import lantevik.online.live.utils.purchases.enums.ProductType;
import lantevik.online.live.utils.purchases.enums.SkuProductType;
import lantevik.online.live.utils.purchases.models.BillingResponse;
import lantevik.online.live.utils.purchases.models.PurchaseInfo;

/**
 * The app's link to the store's billing service (Play Billing): connects, fetches the products of
 * the given ids and what was bought of them, starts a purchase and acknowledges or consumes what
 * was bought. Every outcome reaches the BillingEventListener through the main thread's handler;
 * the tasks in the billing package carry them there.
 */
public class BillingConnector {

    private static final String TAG = "BillingConnector";
    /**
     * With RETRY_DELAY the three retries wait 1000, 2000 and 4000 ms.
     */
    private static final int MAX_RETRIES = 3;
    private static final long RETRY_DELAY = 1000L;

    private final Context context;
    private final BillingEventListener billingEventListener;
    private final ArrayList<String> consumableIds, nonConsumableIds, subscriptionIds;
    /**
     * Bound to the main looper, so posted outcomes run on the UI thread whatever thread the
     * billing callback came from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Grows with every successful details query and is never cleared, so purchase can find any
     * product fetched since creation.
     */
    private final List<ProductDetails> fetchedProducts = new ArrayList<>();
    private BillingClient billingClient;
    /**
     * Changed only through setConnected; purchase refuses to start while it is false.
     */
    private boolean connected;
    private int retries;

    /**
     * Ids of a kind the app doesn't sell are null.
     */
    public BillingConnector(Context context, BillingEventListener listener, ArrayList<String> consumableIds,
                            ArrayList<String> nonConsumableIds, ArrayList<String> subscriptionIds) {
        // The application context is kept so the connector does not hold on to the screen that
        // created it.
        this.context = context.getApplicationContext();
        this.billingEventListener = listener;
        this.consumableIds = consumableIds == null ? new ArrayList<>() : consumableIds;
        this.nonConsumableIds = nonConsumableIds == null ? new ArrayList<>() : nonConsumableIds;
        // Unlike the other two lists, a null subscription list stays null, and every use here
        // checks for it.
        this.subscriptionIds = subscriptionIds;
    }

    public void connect() {
        // Consumable and non-consumable ids go to the store together as in-app products.
        ArrayList<String> inAppIds = new ArrayList<>(consumableIds);
        inAppIds.addAll(nonConsumableIds);
        if (inAppIds.isEmpty() && (subscriptionIds == null || subscriptionIds.isEmpty())) {
            // With no ids of any kind no client is built, and an error is posted instead.
            handler.post(new BillingTask(this, 4));
            return;
        }
        // The client is built once; a later connect reuses it and only starts the connection
        // again.
        if (billingClient == null) {
            // Pending purchases are enabled for one-time products; settle skips such a purchase
            // until its state is PURCHASED.
            billingClient = BillingClient.newBuilder(context)
                    .setListener(new PurchaseCallback(this, 0))
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }
        billingClient.startConnection(new BillingSetupListener(this, inAppIds, subscriptionIds));
    }

    public boolean isReady() {
        return connected;
    }

    /**
     * Opens the store's purchase screen for a fetched product; a subscription is bought with its
     * first offer. The outcome comes to handlePurchasesUpdated.
     */
    public void purchase(Activity activity, String productId) {
        if (!connected) {
            handler.post(new BillingTask(this, 0));
            return;
        }
        ProductDetails details = null;
        // The loop runs to the end, so if the same product was fetched twice the later copy is
        // used.
        for (ProductDetails product : fetchedProducts) {
            if (product.getProductId().equals(productId)) {
                details = product;
            }
        }
        if (details == null) {
            handler.post(new BillingTask(this, 1));
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        if (BillingClient.ProductType.SUBS.equals(details.getProductType())) {
            // Subscriptions need the device's store to support the feature; otherwise an error is
            // posted and no flow starts.
            if (billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() != BillingClient.BillingResponseCode.OK) {
                handler.post(new BillingTask(this, 3));
                return;
            }
            // The offer token of the first offer listed for the subscription decides which plan is
            // bought.
            params.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(List.of(params.build())).build();
        // Only a failure to open the store's screen is reported here; an OK code means the screen
        // opened, not that anything was bought.
        if (billingClient.launchBillingFlow(activity, flowParams).getResponseCode() != BillingClient.BillingResponseCode.OK) {
            handler.post(new BillingTask(this, 5));
        }
    }

    // Stops the pending retries and closes the connection (the screen is closing).
    public void release() {
        // Drops every pending post on the handler: scheduled retries and any outcomes not yet
        // delivered.
        handler.removeCallbacksAndMessages(null);
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    private SkuProductType getSkuProductType(String productId) {
        // Consumables are checked first, so an id in two lists counts as consumable; an id in no
        // list counts as non-consumable.
        if (consumableIds.contains(productId)) {
            return SkuProductType.CONSUMABLE;
        }
        return subscriptionIds != null && subscriptionIds.contains(productId) ? SkuProductType.SUBSCRIPTION : SkuProductType.NON_CONSUMABLE;
    }

    /**
     * Handles the details answer for one product type; an error or an empty list stops that type
     * before any purchase query.
     */
    private void onProductDetails(String productType, BillingResult result, QueryProductDetailsResult details) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            handler.post(new BillingResultTask(this, result, 2));
            return;
        }
        List<ProductDetails> products = details.getProductDetailsList();
        if (products.isEmpty()) {
            handler.post(new BillingTask(this, 1));
            return;
        }
        fetchedProducts.addAll(products);
        // The products are reported as a copy, and only after that are this type's purchases
        // queried.
        handler.post(new PurchaseListTask(this, new ArrayList<>(products), 0));
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                new PurchaseCallback(this, BillingClient.ProductType.INAPP.equals(productType) ? 0 : 1));
    }

    private void onPurchasesQueried(ProductType productType, BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            handler.post(new BillingResultTask(this, result, 3));
            return;
        }
        // Purchases that were already owned go through settle too, so an unacknowledged one from
        // an earlier session is finished here.
        ArrayList<PurchaseInfo> infos = settle(purchases);
        handler.post(new DispatchRunnable(this, productType, infos, 22));
    }

    /**
     * The purchases as PurchaseInfo. A completed purchase is settled: a consumable is consumed, any
     * other product acknowledged once; a pending one waits for its next update.
     */
    private ArrayList<PurchaseInfo> settle(List<Purchase> purchases) {
        // Every purchase is returned, pending ones included; only its first product id decides its
        // type.
        ArrayList<PurchaseInfo> infos = new ArrayList<>();
        for (Purchase purchase : purchases) {
            PurchaseInfo info = new PurchaseInfo(getSkuProductType(purchase.getProducts().get(0)), purchase);
            infos.add(info);
            // Pending or unspecified purchases are listed but neither acknowledged nor consumed.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Cases 1 and 2 of the switch map acknowledge a purchase once, skipping it when it is
            // already acknowledged. Any other type is consumed each time it is seen as purchased.
            // Either answer comes to AcknowledgeConsumeCallback together with this purchase's
            // info.
            switch (SkuProductTypeMap.$SwitchMap$lantevik$online$live$utils$purchases$enums$SkuProductType[info.getSkuProductType().ordinal()]) {
                case 1:
                case 2:
                    if (!purchase.isAcknowledged()) {
                        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                                new AcknowledgeConsumeCallback(this, info));
                    }
                    break;
                default:
                    billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                            new AcknowledgeConsumeCallback(this, info));
            }
        }
        return infos;
    }

    // A failed purchase, by the store's response code.
    private void postPurchaseError(BillingResult result) {
        int type;
        // The store's code picks the error type. The three connection-related codes share one
        // type, and any code not listed, OK included, takes the default.
        switch (result.getResponseCode()) {
            case BillingClient.BillingResponseCode.USER_CANCELED: type = 4; break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: type = 5; break;
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED: type = 6; break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: type = 7; break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR: type = 8; break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.NETWORK_ERROR: type = 9; break;
            default: type = 10;
        }
        handler.post(new BillingResultTask(this, result, type));
    }

    private static void report(BillingConnector c, ErrorType errorType, BillingResult result) {
        c.billingEventListener.onBillingError(c, new BillingResponse(errorType, result.getDebugMessage(), result.getResponseCode()));
    }

    private static void report(BillingConnector c, ErrorType errorType, String message) {
        // No store result exists for these errors, so they carry the fixed response code 99 with
        // the given message.
        c.billingEventListener.onBillingError(c, new BillingResponse(errorType, message, 99));
    }

    // Used by the billing package's listeners and tasks
    public static void setConnected(BillingConnector c, boolean connected) {
        c.connected = connected;
        // A successful connection restores the full retry budget for the next disconnect.
        if (connected) {
            c.retries = 0;
        }
    }

    public static Handler getHandler(BillingConnector c) {
        return c.handler;
    }

    public static void log(BillingConnector c, String message) {
        // Every connector logs under the same tag; c is not used.
        Log.d(TAG, message);
    }

    /**
     * Connects again after a delay that doubles with each try; after MAX_RETRIES tries in a row
     * the connector stays disconnected, and a purchase then reports the client not ready.
     */
    public static void retryConnection(BillingConnector c) {
        if (c.retries < MAX_RETRIES) {
            // The delay is RETRY_DELAY shifted left by the count before it is increased: 1000 ms,
            // then 2000, then 4000. A fourth call posts nothing until setConnected(c, true) resets
            // the count.
            c.handler.postDelayed(new BillingTask(c, 2), RETRY_DELAY << c.retries++);
        }
    }

    public static ArrayList<String> getSubscriptionIds(BillingConnector c) {
        return c.subscriptionIds;
    }

    public static BillingEventListener getBillingEventListener(BillingConnector c) {
        return c.billingEventListener;
    }

    public static void queryProductDetails(BillingConnector c, String productType, ArrayList<String> ids) {
        // An empty list sends no query, so neither products nor an error reach the listener for
        // that type.
        if (ids.isEmpty()) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(productType).build());
        }
        // Needs billingClient, so connect must have run first; the answer goes to onProductDetails
        // with the type that was asked for.
        c.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> c.onProductDetails(productType, result, details));
    }

    public static void handlePurchasesUpdated(BillingConnector c, BillingResult result, List<Purchase> purchases) {
        // An OK result with a null list goes to postPurchaseError, where OK falls to the default
        // error type.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // settle runs here on the callback's thread; only the resulting list is posted.
            c.handler.post(new PurchaseListTask(c, c.settle(purchases), 1));
        } else {
            c.postPurchaseError(result);
        }
    }

    public static void handleInAppPurchasesQueried(BillingConnector c, BillingResult result, List<Purchase> purchases) {
        c.onPurchasesQueried(ProductType.INAPP, result, purchases);
    }

    public static void handleSubscriptionsQueried(BillingConnector c, BillingResult result, List<Purchase> purchases) {
        c.onPurchasesQueried(ProductType.SUBS, result, purchases);
    }

    public static void handleAcknowledgeResponse(BillingConnector c, PurchaseInfo info, BillingResult result) {
        // A successful acknowledge or consume hands back the same info that settle built, not an
        // updated purchase from the store.
        c.handler.post(result.getResponseCode() == BillingClient.BillingResponseCode.OK
                ? new PurchaseInfoTask(c, info, 0) : new BillingResultTask(c, result, 0));
    }

    public static void handleConsumeResponse(BillingConnector c, PurchaseInfo info, BillingResult result, String purchaseToken) {
        // purchaseToken is not used; the token is already in info.
        c.handler.post(result.getResponseCode() == BillingClient.BillingResponseCode.OK
                ? new PurchaseInfoTask(c, info, 1) : new BillingResultTask(c, result, 1));
    }

    public static void notifyProductsFetched(BillingConnector c, ArrayList<ProductDetails> products) {
        c.billingEventListener.onProductsFetched(products);
    }

    public static void notifyPurchasedProductsFetched(BillingConnector c, ProductType productType, ArrayList<PurchaseInfo> purchases) {
        c.billingEventListener.onPurchasedProductsFetched(productType, purchases);
    }

    public static void notifyPurchasesFetched(BillingConnector c, List<PurchaseInfo> purchases) {
        c.billingEventListener.onProductsPurchased(purchases);
    }

    public static void notifyPurchaseAcknowledged(BillingConnector c, PurchaseInfo info) {
        c.billingEventListener.onPurchaseAcknowledged(info);
    }

    public static void notifyPurchaseConsumed(BillingConnector c, PurchaseInfo info) {
        c.billingEventListener.onPurchaseConsumed(info);
    }

    public static void reportAcknowledgeError(BillingConnector c, BillingResult result) {
        report(c, ErrorType.ACKNOWLEDGE_ERROR, result);
    }

    public static void reportConsumeError(BillingConnector c, BillingResult result) {
        report(c, ErrorType.CONSUME_ERROR, result);
    }

    public static void reportFetchProductsError(BillingConnector c, BillingResult result) {
        report(c, ErrorType.FETCH_PRODUCTS_ERROR, result);
    }

    public static void reportFetchPurchasesError(BillingConnector c, BillingResult result) {
        report(c, ErrorType.FETCH_PURCHASES_ERROR, result);
    }

    public static void reportPurchaseCanceled(BillingConnector c, BillingResult result) {
        report(c, ErrorType.PURCHASE_CANCELED, result);
    }

    public static void reportItemAlreadyOwned(BillingConnector c, BillingResult result) {
        report(c, ErrorType.ITEM_ALREADY_OWNED, result);
    }

    public static void reportItemNotOwned(BillingConnector c, BillingResult result) {
        report(c, ErrorType.ITEM_NOT_OWNED, result);
    }

    public static void reportBillingUnavailable(BillingConnector c, BillingResult result) {
        report(c, ErrorType.BILLING_UNAVAILABLE, result);
    }

    public static void reportDeveloperError(BillingConnector c, BillingResult result) {
        report(c, ErrorType.DEVELOPER_ERROR, result);
    }

    public static void reportServiceError(BillingConnector c, BillingResult result) {
        report(c, ErrorType.SERVICE_ERROR, result);
    }

    public static void reportUnknownError(BillingConnector c, BillingResult result) {
        report(c, ErrorType.UNKNOWN_ERROR, result);
    }

    public static void reportClientNotReady(BillingConnector c) {
        report(c, ErrorType.CLIENT_NOT_READY, "Billing service: not ready");
    }

    public static void reportProductsNotFound(BillingConnector c) {
        report(c, ErrorType.PRODUCTS_NOT_FOUND, "Billing service: products not found");
    }

    public static void reportSubscriptionsNotSupported(BillingConnector c) {
        report(c, ErrorType.SUBSCRIPTIONS_NOT_SUPPORTED, "Billing service: subscriptions not supported");
    }

    public static void reportProductIdsMissing(BillingConnector c) {
        report(c, ErrorType.PRODUCT_IDS_MISSING, "Billing service: no product ids");
    }

    public static void reportPurchaseFlowError(BillingConnector c) {
        report(c, ErrorType.PURCHASE_FLOW_ERROR, "Billing service: the purchase could not start");
    }
}
