/*
 * Runs BillingConnector on the Play Billing client under Robolectric, where no billing service
 * exists, and checks what reaches its BillingEventListener. The listener stores each error in
 * events as its error type and response code. Setup retries are posted to the main looper, so
 * idle(seconds) moves that looper's clock forward to run them. Setup and purchase results are
 * injected by calling BillingSetupListener and handlePurchasesUpdated directly.
 */
package lantevik.online.live.utils.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import billing.BillingSetupListener;
import lantevik.online.live.ServerTest;
import lantevik.online.live.utils.purchases.models.BillingResponse;
import lantevik.online.live.utils.purchases.models.PurchaseInfo;

/**
 * The connector's rules on the real Play Billing client, which finds no store here.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingConnectorTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Entries land in the order the connector calls the listener, and the tests compare that order
     * exactly.
     */
    private final BillingEventListener listener = new BillingEventListener() {
        @Override
        public void onProductsPurchased(List<PurchaseInfo> purchases) {
            events.add("purchased");
        }

        @Override
        public void onBillingError(BillingConnector connector, BillingResponse response) {
            events.add(response.getErrorType() + " " + response.getResponseCode());
        }
    };
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private BillingConnector connector(ArrayList<String> subscriptionIds) {
        // Only subscription ids are given; the other two product lists are null.
        return new BillingConnector(activity, listener, null, null, subscriptionIds);
    }

    /**
     * Only the response code is set, which is all the connector's mapping reads in these tests.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /**
     * idleFor moves the main looper's clock forward and runs every delayed task that falls due,
     * including scheduled setup retries.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // No store: setup answers unavailable, the connector retries three times and then a purchase
    // reports the client not ready.
    @Test
    public void unavailableBillingRetriesThenRefusesPurchases() {
        BillingConnector connector = connector(new ArrayList<>(List.of("1")));
        connector.connect();
        // Sixty seconds is enough for every retry delay to pass.
        idle(60);
        // ZERO means nothing is still queued, so the retries have stopped and do not go on
        // forever.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // Four "unavailable" logs: one for the first connect and one for each of the three
        // retries.
        assertEquals(4, ShadowLog.getLogsForTag("BillingConnector").stream().filter(log -> log.msg.equals("Billing service: unavailable")).count());
        assertFalse(connector.isReady());
        // The error from a purchase on a connector that is not ready reaches the listener only
        // after the main looper runs.
        connector.purchase(activity, "1");
        idle(1);
        assertEquals(List.of("CLIENT_NOT_READY 99"), events);
    }

    @Test
    public void setupAndConnectionEventsReachTheListener() throws Exception {
        BillingConnector connector = connector(new ArrayList<>(List.of("1")));
        connector.connect();
        // Calling the setup listener's callbacks directly simulates the client finishing setup and
        // later losing its service.
        BillingSetupListener setup = new BillingSetupListener(connector, new ArrayList<>(), new ArrayList<>(List.of("1")));
        // An OK result marks the connector ready at once, before any looper idling.
        setup.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK));
        assertTrue(connector.isReady());
        // Connected, it asks for the subscriptions, which the client (with no service) refuses
        ServerTest.waitFor(() -> events.contains("FETCH_PRODUCTS_ERROR -1"));
        // A lost service clears readiness and adds CLIENT_DISCONNECTED after the fetch error.
        setup.onBillingServiceDisconnected();
        idle(1);
        assertFalse(connector.isReady());
        assertEquals(List.of("FETCH_PRODUCTS_ERROR -1", "CLIENT_DISCONNECTED 99"), events);

        events.clear();
        // With a null subscription list, connect reports PRODUCT_IDS_MISSING instead of readiness.
        connector(null).connect();
        idle(1);
        assertEquals(List.of("PRODUCT_IDS_MISSING 99"), events);
    }

    @Test
    public void failedPurchasesReportTheirKind() {
        BillingConnector connector = connector(new ArrayList<>(List.of("1")));
        // The static handler is called as if from the client's purchase callback, each time with a
        // null purchase list.
        BillingConnector.handlePurchasesUpdated(connector, result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        BillingConnector.handlePurchasesUpdated(connector, result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        BillingConnector.handlePurchasesUpdated(connector, result(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE), null);
        BillingConnector.handlePurchasesUpdated(connector, result(BillingClient.BillingResponseCode.NETWORK_ERROR), null);
        // OK with no purchases is reported as UNKNOWN_ERROR rather than as a purchase.
        BillingConnector.handlePurchasesUpdated(connector, result(BillingClient.BillingResponseCode.OK), null);
        idle(1);
        // The codes are the Play constants passed in: USER_CANCELED 1, ITEM_ALREADY_OWNED 7,
        // BILLING_UNAVAILABLE 3, and NETWORK_ERROR 12, which maps to SERVICE_ERROR.
        assertEquals(List.of("PURCHASE_CANCELED 1", "ITEM_ALREADY_OWNED 7", "BILLING_UNAVAILABLE 3", "SERVICE_ERROR 12",
                "UNKNOWN_ERROR 0"), events);
    }
}
