/*
 * Exercises three roles of CallbackDispatcher with kind 0. Inside a FLAC binary-search seeker it
 * converts times and, with SampleNumberSeeker, finds frames in a ten-frame byte stream. It also
 * resolves a CallbackToFutureAdapter future from an androidx.browser.trusted.b holder, and it
 * turns committed keyboard content into a ContentInfoCompat for a view's receive-content listener.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.PositionHolder;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private static final int BLOCK_SIZE = 4096;
    private static final int FRAME_BYTES = 100;
    private static final int FRAMES = 10;
    private static final int FRAME_START_MARKER = 0xFFF8;

    /**
     * Blocks of 4096 samples, frames of 16 to 200 bytes, 44100 Hz, 2 channels, 16 bits and 4096 *
     * 10 = 40960 samples, so frame n holds samples 4096n to 4096n + 4095.
     */
    private final FlacStreamMetadata metadata = new FlacStreamMetadata(BLOCK_SIZE, BLOCK_SIZE, 16, 200, 44100, 2, 16,
            (long) BLOCK_SIZE * FRAMES, new ArrayList<>(), new ArrayList<>());
    private final byte[] stream = frames();

    // A FLAC binary-search seeker as media3's FLAC extractor builds one, from the tree's parts.
    private static final class FlacSeeker extends BinarySearchSeeker {
        FlacSeeker(FlacStreamMetadata metadata, long inputLength) {
            // The search spans 0 to totalSamples in time and 0 to inputLength in bytes, with a
            // minimum range of max(6, 16) = 16 bytes.
            super(new CallbackDispatcher(metadata, 0)::timeUsToTargetTime,
                    new SampleNumberSeeker(FRAME_START_MARKER, metadata)::searchForTimestamp,
                    metadata.getDurationUs(), 0, metadata.totalSamples, 0, inputLength,
                    metadata.getApproxBytesPerFrame(), Math.max(6, metadata.minFrameSize));
        }
    }

    // Fixed-size frames: a header holding the frame number, then silence.
    private static byte[] frames() {
        byte[] data = new byte[FRAME_BYTES * FRAMES];
        for (int frame = 0; frame < FRAMES; frame++) {
            // Byte 4 holds the frame number, which fits one byte for frames 0 to 9, and byte 5 is
            // the CRC-8 of the first five bytes.
            byte[] header = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC0, 0x10, (byte) frame, 0};
            header[5] = (byte) Util.crc8(header, 0, 5, 0);
            System.arraycopy(header, 0, data, frame * FRAME_BYTES, header.length);
        }
        return data;
    }

    private ExtractorInput inputAt(long position) {
        ByteArrayInputStream in = new ByteArrayInputStream(stream);
        in.skip(position);
        // Skipping to position and telling DefaultExtractorInput that it starts there keeps
        // getPosition equal to the real byte offset.
        return new DefaultExtractorInput(in::read, position, stream.length);
    }

    private long seekToSample(long sample) throws IOException {
        FlacSeeker seeker = new FlacSeeker(metadata, stream.length);
        // The target time is rounded up so it does not fall before the sample: sample 24676 gives
        // 24676 * 1000000 / 44100 = 559546.5, ceiled to 559547 us.
        seeker.setSeekTargetUs(Util.ceilDivide(sample * C.MICROS_PER_SECOND, 44100));
        ExtractorInput input = inputAt(0);
        PositionHolder positionHolder = new PositionHolder();
        while (seeker.isSeeking()) {
            // RESULT_SEEK asks for reading from positionHolder.position, so a fresh input is
            // opened there, as an extractor would reopen its source.
            if (seeker.handlePendingSeek(input, positionHolder) == Extractor.RESULT_SEEK) {
                input = inputAt(positionHolder.position);
            }
        }
        return input.getPosition();
    }

    @Test
    public void seeksToTheFrameHoldingTheSample() throws IOException {
        // Sample 6 * 4096 + 100 = 24676 lies in frame 6, which holds samples 24576 to 28671 and
        // begins at byte 600.
        assertEquals(6 * FRAME_BYTES, seekToSample(6 * BLOCK_SIZE + 100));
        // In the last frame no later header is found, so the end of input bounds the search.
        assertEquals(9 * FRAME_BYTES, seekToSample(9 * BLOCK_SIZE + 5));
    }

    @Test
    public void connectionHolderCompletesByItsState() throws Exception {
        androidx.browser.trusted.b holder = new androidx.browser.trusted.b();
        // getFuture calls the resolver at once; with d at its initial value the holder queues the
        // completer in g, and cancelling it cancels the future.
        ListenableFuture<TrustedWebActivityServiceConnection> waiting = CallbackToFutureAdapter.getFuture(new CallbackDispatcher(holder, 0));
        assertEquals(1, holder.g.size());
        holder.g.get(0).setCancelled();
        assertTrue(waiting.isCancelled());

        // The other states fail each new future at once: 1 with IllegalStateException, 2 with the
        // disconnected message and 3 with whatever h holds.
        holder.d = 1;
        assertTrue(causeOf(holder) instanceof IllegalStateException);
        holder.d = 2;
        assertEquals("Service has been disconnected.", causeOf(holder).getMessage());
        holder.d = 3;
        holder.h = new IOException("bind failed");
        assertSame(holder.h, causeOf(holder));
    }

    @Test
    public void committedContentWithAReadGrantCarriesItsContentInfo() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<ContentInfoCompat> received = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (target, payload) -> {
            received.add(payload);
            // Returning null tells ViewCompat that the whole payload was consumed.
            return null;
        });
        InputContentInfoCompat info = new InputContentInfoCompat(Uri.parse("content://images/1"),
                new ClipDescription("image", new String[] {"image/png"}), null);
        Bundle opts = new Bundle();
        // With the read-permission grant, kind 0 wraps the content in a ContentInfoCompat whose
        // extras carry the platform InputContentInfo, returns true and leaves opts empty.
        assertTrue(new CallbackDispatcher(view, 0).onCommitContent(info, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, opts));
        assertSame(info.unwrap(), received.get(0).getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertTrue(opts.isEmpty());
    }

    private static Throwable causeOf(androidx.browser.trusted.b holder) {
        // Each call builds a fresh future, so the holder's current d decides how it fails.
        ListenableFuture<?> future = CallbackToFutureAdapter.getFuture(new CallbackDispatcher(holder, 0));
        return assertThrows(ExecutionException.class, future::get).getCause();
    }
}
