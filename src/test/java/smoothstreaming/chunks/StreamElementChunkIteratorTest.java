/*
 * Builds a three-chunk SmoothStreaming video element and walks StreamElementChunkIterator over it
 * from chunk 1, checking each chunk's times in microseconds and the URI of its fragment request.
 */
package smoothstreaming.chunks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamElementChunkIteratorTest {

    @Test
    public void walksTheChunksWithTheirTimesAndRequests() {
        Format format = new Format.Builder().setAverageBitrate(500000).setPeakBitrate(500000).build();
        // Times are in ticks at a timescale of 10_000_000 per second, so the chunks start at 0 s,
        // 2 s and 4 s, and the last one lasts 10_000_000 ticks, which is 1 s.
        SsManifest.StreamElement element = new SsManifest.StreamElement("http://host/ss/", "QualityLevels({bitrate})/Fragments(video={start time})",
                2, null, 10_000_000L, "video", 0, 0, 0, 0, null, new Format[] {format}, Arrays.asList(0L, 20_000_000L, 40_000_000L), 10_000_000L);
        // Starting at chunk index 1 of track 0 means chunk 0 is never visited; before the first
        // next() there is no current chunk.
        StreamElementChunkIterator iterator = new StreamElementChunkIterator(element, 0, 1);
        assertThrows(java.util.NoSuchElementException.class, iterator::getChunkStartTimeUs);

        iterator.next();
        // Start: 20_000_000 ticks × 1_000_000 / 10_000_000 = 2_000_000 µs. End: the next chunk's
        // start, 4_000_000 µs.
        assertEquals(2_000_000L, iterator.getChunkStartTimeUs());
        assertEquals(4_000_000L, iterator.getChunkEndTimeUs());
        // The template is filled with the format's bitrate and with the start time in ticks, not
        // in microseconds.
        assertEquals("http://host/ss/QualityLevels(500000)/Fragments(video=20000000)", iterator.getDataSpec().uri.toString());
        iterator.next();
        // The last chunk ends at its start plus the last-chunk duration: 40_000_000 + 10_000_000
        // ticks = 5_000_000 µs.
        assertEquals(5_000_000L, iterator.getChunkEndTimeUs());
        assertFalse(iterator.next());
    }
}
