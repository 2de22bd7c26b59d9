/*
 * Steps through the chunks of one SmoothStreaming stream element for a single track, giving the
 * time span and request URI of the chunk at the current index.
 */
package smoothstreaming.chunks;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest.StreamElement;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkIterator;

public final class StreamElementChunkIterator extends BaseMediaChunkIterator {
    public final StreamElement streamElement;
    public final int trackIndex;

    public StreamElementChunkIterator(StreamElement streamElement, int trackIndex, int chunkIndex) {
        // The iterator covers chunkIndex up to the last chunk, chunkCount - 1. With chunkCount 10
        // and chunkIndex 7, it visits chunks 7, 8 and 9.
        super(chunkIndex, streamElement.chunkCount - 1);
        this.streamElement = streamElement;
        this.trackIndex = trackIndex;
    }

    @Override
    public final long getChunkEndTimeUs() {
        // The end time is this chunk's start plus its duration. The bounds check happens inside
        // getChunkStartTimeUs, which runs before the index is read here.
        long chunkStartTimeUs = getChunkStartTimeUs();
        int index = (int)getCurrentIndex();
        return streamElement.getChunkDurationUs(index) + chunkStartTimeUs;
    }

    @Override
    public final long getChunkStartTimeUs() {
        checkInBounds();
        int index = (int)getCurrentIndex();
        return streamElement.getStartTimeUs(index);
    }

    @Override
    public final DataSpec getDataSpec() {
        // checkInBounds throws when the current index lies outside the range, for example before
        // next has been called.
        checkInBounds();
        int index = (int)getCurrentIndex();
        Uri uri = streamElement.buildRequestUri(trackIndex, index);
        return new DataSpec(uri);
    }
}
