/*
 * Gives every test a fresh ApiServer before it runs and stops it afterwards. It points
 * Callback.API_URL at the server so the app's requests reach it, and registers Picasso's provider
 * by hand. The waitFor helpers let tests block on background requests: each pass sleeps briefly,
 * then runs the main looper.
 */
package lantevik.online.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import lantevik.online.live.callback.Callback;
import server.ApiServer;

/**
 * Starts the stand-in server for each test and points the app at it.
 */
public abstract class ServerTest {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // API_URL is static, so each test's server address must be set here before any activity is
        // built.
        Callback.API_URL = server.url();
        // Android starts the manifest's providers with the app; under Robolectric the test does.
        Robolectric.setupContentProvider(PicassoProvider.class, "lantevik.online.live.com.squareup.picasso");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds (requests run on background threads). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, Duration.ZERO);
    }

    /**
     * As waitFor, and each round moves Robolectric's paused clock on by step: work scheduled on
     * that clock, as a player's thread schedules its own, runs only when it moves.
     */
    public static void waitFor(BooleanSupplier done, Duration step) throws InterruptedException {
        // The loop makes at most 4000 passes of 5 ms each, about 20 seconds. If done never holds,
        // the loop ends silently and the caller's next assertion fails instead.
        for (int i = 0; i < 4000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            // With Duration.ZERO, idleFor runs only tasks that are already due and leaves the
            // clock where it is.
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
    }
}
