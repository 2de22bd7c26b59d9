/*
 * Checks SignInActivity against the server's user records. A correct sign-in stores the user id
 * through SPHelper and closes the screen. A wrong password leaves the stored id empty and the
 * screen open. Checks on the fields stop bad input before any request is sent. signIn fills both
 * fields, taps the button and waits for a toast, because the test reads the server's answer from
 * that toast.
 */
package lantevik.online.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lantevik.online.live.R;
import lantevik.online.live.ServerTest;
import lantevik.online.live.utils.helper.SPHelper;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest extends ServerTest {

    private SignInActivity signIn(String email, String password) throws InterruptedException {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_sign_in).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return activity;
    }

    // A user of the server's data signs in: the id is kept and the screen closes.
    @Test
    public void userOfTheServerSignsIn() throws Exception {
        SignInActivity activity = signIn("demo@example.com", "demo1234");
        assertEquals("Welcome, Demo", ShadowToast.getTextOfLatestToast());
        // A new SPHelper reads the same stored preferences, so it sees the saved id "1".
        assertEquals("1", new SPHelper(activity).getUserId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        SignInActivity activity = signIn("demo@example.com", "wrong");
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        // An empty string means that no user is stored.
        assertEquals("", new SPHelper(activity).getUserId());
        assertFalse(activity.isFinishing());
    }

    // Bad input never reaches the server; the eye button shows and hides the password.
    @Test
    public void badInputIsMarkedAndThePasswordCanBeShown() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.et_email);
        EditText password = activity.findViewById(R.id.et_password);
        email.setText("not an email");
        // Nothing is waited for here, because the error is set on the field at once.
        activity.findViewById(R.id.btn_sign_in).performClick();
        assertEquals(activity.getString(R.string.err_email), email.getError().toString());
        email.setText("demo@example.com");
        // Once the email is valid, the still-empty password field gets its own error.
        activity.findViewById(R.id.btn_sign_in).performClick();
        assertEquals(activity.getString(R.string.err_password), password.getError().toString());

        activity.findViewById(R.id.iv_password).performClick();
        // A null transformation method shows the password in plain text. The second tap puts a
        // PasswordTransformationMethod back.
        assertEquals(null, password.getTransformationMethod());
        activity.findViewById(R.id.iv_password).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
