/*
 * Checks SubscriptionActivity: the server's three plans are shown and one can be chosen, Subscribe
 * does nothing with no billing store, a purchase is reported to BillingConnector by hand, and a
 * refused package name brings up the verify dialog. The purchase path is driven by calling
 * handlePurchasesUpdated with Purchase objects built from JSON, not through a store. The toast
 * count in each test shows that exactly the expected messages appeared.
 */
package lantevik.online.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lantevik.online.live.R;
import lantevik.online.live.ServerTest;
import lantevik.online.live.utils.purchases.BillingConnector;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest extends ServerTest {

    // The server's plans are listed, one chosen; with no store, Subscribe buys nothing.
    @Test
    public void plansAreListedAndNoPurchaseGoesThrough() throws Exception {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Waiting on the child count means all three plan rows are laid out, so their holders can
        // be looked up.
        waitFor(() -> rv.getChildCount() == 3);
        RecyclerView.ViewHolder second = rv.findViewHolderForAdapterPosition(1);
        assertEquals("Quarterly", ((TextView) second.itemView.findViewById(R.id.textPackName)).getText().toString());
        assertEquals("90 days", ((TextView) second.itemView.findViewById(R.id.textDay)).getText().toString());
        // Selecting the second row's radio button unchecks the first after the idle, so only one
        // plan is chosen at a time.
        second.itemView.findViewById(R.id.radioButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(((RadioButton) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radioButton)).isChecked());
        assertFalse(((RadioButton) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioButton)).isChecked());

        // Moves the clock on a minute so that work the activity scheduled on it has run before
        // Subscribe is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        activity.findViewById(R.id.btn_subscribe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Billing service: not ready", ShadowToast.getTextOfLatestToast());
        // A count of 1 means nothing else on this screen showed a toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    // A purchase the store reported (here the test's own call) goes to the server, which verifies
    // no payment; a pending one is not sent (the requests go out one after another).
    @Test
    public void aReportedPurchaseIsSentToTheServer() throws Exception {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // The connector's product list names "2", the product id that both purchases below carry.
        // connect is called before any purchase is reported.
        BillingConnector connector = new BillingConnector(activity, activity, null, null, new ArrayList<>(List.of("2")));
        connector.connect();
        // The JSON's purchaseState of 4 is read back as PENDING, as the assertion below confirms.
        Purchase pending = new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"2\",\"purchaseToken\":\"token2\",\"purchaseState\":4}", "");
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"2\",\"purchaseToken\":\"token\",\"purchaseState\":1}", "");
        assertEquals(Purchase.PurchaseState.PENDING, pending.getPurchaseState());
        // Both purchases arrive in one OK update. Only the purchase that is not pending goes to
        // the server.
        BillingConnector.handlePurchasesUpdated(connector, BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), List.of(pending, purchase));
        waitFor(() -> "The payment could not be verified".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The payment could not be verified", ShadowToast.getTextOfLatestToast());
        // One toast in total shows that the pending purchase produced no message of its own.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    // An app the server doesn't know gets the verify dialog, not the plans.
    @Test
    public void unverifiedAppGetsTheVerifyDialog() throws Exception {
        // The package name is set before the activity opens, so its first request is refused.
        server.data.put("package_name", "another.app");
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(activity.getString(R.string.err_unauthorized_access),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // No toast at all: the refusal shows only as the dialog.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
