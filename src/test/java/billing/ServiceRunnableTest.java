/*
 * Runs ServiceRunnable kind 1 to start a manifest load on an SsMediaSource aimed at the test
 * server's HLS path. It then checks that the source's loader thread ends once the load has failed.
 */
package billing;

import static org.junit.Assert.assertFalse;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import lantevik.online.live.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class ServiceRunnableTest extends ServerTest {

    @Test
    public void aManifestReloadEndsItsLoaderThreadOnceTheSourceHasTheOutcome() throws Exception {
        // The stand-in serves an HLS playlist, which is no Smooth Streaming manifest: the load fails for good.
        SsMediaSource source = new SsMediaSource.Factory(new DefaultHttpDataSource.Factory())
                .createMediaSource(MediaItem.fromUri(server.url().replace("api.php", "hls/live.m3u8")));
        // The loader thread is found only by its name among all live threads.
        BooleanSupplier loaderThreadAlive = () -> Thread.getAllStackTraces().keySet().stream()
                .anyMatch(thread -> thread.getName().equals("ExoPlayer:Loader:SsMediaSource") && thread.isAlive());
        new ServiceRunnable(source, 1).run();
        // Both the load and the thread's end happen asynchronously, so the test waits before
        // asserting.
        ServerTest.waitFor(() -> !loaderThreadAlive.getAsBoolean());
        assertFalse(loaderThreadAlive.getAsBoolean());
    }
}
