/*
 * Builds MainActivity, clicks each of three menu items through Robolectric's shadow and checks
 * which activity each click starts. The items and screens arrays are paired by index, so an entry
 * added to one needs its partner at the same index in the other.
 */
package lantevik.online.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lantevik.online.live.R;
import lantevik.online.live.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends ServerTest {

    // The main screen's menu opens the notifications, the plans and sign-in
    @Test
    public void menuOpensNotificationsPlansAndSignIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] items = {R.id.menu_notifications, R.id.menu_plans, R.id.menu_sign_in};
        Class<?>[] screens = {NotificationActivity.class, SubscriptionActivity.class, SignInActivity.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns true only when the activity handled the item. Each started
            // intent is taken off the queue at once, so the next pass reads the next click's
            // intent.
            assertTrue(shadowOf(main).clickMenuItem(items[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
