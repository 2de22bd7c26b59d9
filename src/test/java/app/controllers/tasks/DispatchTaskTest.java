/*
 * Runs DispatchTask, which takes a target, further arguments and a trailing number, across
 * unrelated uses: satellite status delivery, emoji metadata loading, intercepted database queries,
 * browser item building and a stub target. Each test builds real, proxy or stub collaborators,
 * runs the task on the test thread and then inspects what reached them. Executors here run work
 * inline, so every effect is visible as soon as run() returns.
 */
package app.controllers.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.location.GnssStatus;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.y_2;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.l_2;
import androidx.media3.common.MediaItem;
import androidx.media3.session.legacy.MediaBrowserCompat;
import androidx.room.QueryInterceptorDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.common.util.concurrent.SettableFuture;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    @Test
    public void gnssStatusGoesOnlyToTheExecutorStillRegistered() {
        List<Object> statuses = new ArrayList<>();
        // The registered executor is kept in a variable so the second dispatch can pass a
        // different Executor object.
        Executor current = Runnable::run;
        y_2 registration = new y_2(new GnssStatusCompat.Callback() {
            @Override
            public void onSatelliteStatusChanged(GnssStatusCompat status) {
                statuses.add(status);
            }
        }, current);
        GnssStatusCompat status = GnssStatusCompat.wrap(new GnssStatus.Builder().build());
        new DispatchTask(registration, current, status, 3).run();
        // This method reference is a separate object from the registered executor, and the
        // expected list holds only the first delivery.
        new DispatchTask(registration, (Executor) Runnable::run, status, 3).run();
        assertEquals(List.of(status), statuses);
    }

    @Test
    public void emojiLoadWithoutAFontProviderFailsAndStopsThePool() {
        List<Throwable> failures = new ArrayList<>();
        // The pool starts with no threads and allows at most one; the test only checks that the
        // failed load leaves it shut down.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        EmojiCompat.MetadataRepoLoaderCallback callback = new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
            }

            @Override
            public void onFailed(Throwable throwable) {
                failures.add(throwable);
            }
        };
        // Under Robolectric the load is expected to fail with the message below, which is passed
        // to onFailed.
        new DispatchTask(new l_2(RuntimeEnvironment.getApplication()), callback, pool, 5).run();
        assertEquals("EmojiCompat font provider not available on this device.", failures.get(0).getMessage());
        assertTrue(pool.isShutdown());
    }

    @Test
    public void queryReportsRunNothingAgain() {
        List<String> ran = new ArrayList<>();
        // The proxy logs any call that reaches it; the empty list expected at the end shows that
        // neither statement reached the delegate or the report callback.
        SupportSQLiteDatabase delegate = (SupportSQLiteDatabase) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SupportSQLiteDatabase.class}, (proxy, method, args) -> {
                    ran.add(method.getName());
                    return null;
                });
        // The report callback runs inline, so any report would already be in ran before the
        // assertions.
        QueryInterceptorDatabase database = new QueryInterceptorDatabase(delegate, Runnable::run, (sql, args) -> ran.add("reported " + sql));
        assertThrows(UnsupportedOperationException.class, () -> new DispatchTask(database, "SELECT 1", new Object[0], 23).run());
        assertThrows(UnsupportedOperationException.class,
                () -> new DispatchTask(database, "INSERT INTO t VALUES (?)", new ArrayList<>(List.of(1)), 24).run());
        assertEquals(List.of(), ran);
    }

    @Test
    public void aFailedArtworkStillGivesTheBrowserItem() throws Exception {
        SettableFuture<Bitmap> artwork = SettableFuture.create();
        // The artwork future has already failed before the task runs.
        artwork.setException(new IllegalStateException("no artwork"));
        SettableFuture<MediaBrowserCompat.MediaItem> item = SettableFuture.create();
        // Despite the failed artwork, the browser item is expected to keep the media id and to
        // have no icon bitmap.
        new DispatchTask(artwork, item, new MediaItem.Builder().setMediaId("id-1").build(), 16).run();
        assertEquals("id-1", item.get().getMediaId());
        assertNull(item.get().getDescription().getIconBitmap());

        com.inmobi.media.m8_2 target = new com.inmobi.media.m8_2();
        // Run with both further arguments null, the stub is expected to record "a container".
        new DispatchTask(target, null, null, 40).run();
        assertEquals("a container", target.last);
    }
}
