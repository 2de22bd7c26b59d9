/*
 * Each pass waits for the current activity to finish, takes the intent it started and builds that
 * class from it. The chain therefore ends at the first screen that starts nothing. The main looper
 * is then run through two seconds of clock so the last screen's delayed work settles. Only then
 * are its decor view's texts walked and the view drawn to a bitmap.
 */
package lantevik.online.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import lantevik.online.live.activity.LauncherActivity;

/**
 * Starts the stand-in server and the app as Android does, from its launcher activity, follows it
 * to the next screen, prints the texts that screen shows and writes target/screen.png. Run by the README's start
 * command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        System.out.println("Server (stand-in): " + server.url());
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next;
        while (true) {
            // A local copy is needed because the lambda requires an effectively final variable,
            // while activity is reassigned below.
            Activity current = activity;
            // For a screen that stays open, this waits out the whole waitFor loop before the check
            // below ends the chain.
            waitFor(current::isFinishing);
            if ((next = shadowOf(activity).getNextStartedActivity()) == null) {
                break;
            }
            // The class is loaded by name from the intent's component and narrowed to Activity, so
            // Robolectric can build it with that intent.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
        // Twenty idles of 100 ms move the paused clock on by two seconds, so posts delayed on the
        // last screen run before it is read.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // This relies on the decor view having been laid out at the size the Config qualifiers
        // give, because createBitmap refuses a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target directory, so it must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so only text the screen actually shows is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
