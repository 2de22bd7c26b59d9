/*
 * Locates FLAC frames by sample number so that a binary search can seek within the stream.
 * peekSampleNumber scans forward from the current peek position until a valid frame header is
 * found, and reads that frame's sample number. searchForTimestamp calls it twice, once at the
 * current position and once past the first frame, then classifies the target sample relative to
 * those two frames. The single sampleNumberHolder is reused as scratch on every header check.
 */
package app.playback;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacStreamMetadata;

import java.io.IOException;

public final class SampleNumberSeeker {
    /**
     * Passed to every header check so that only headers matching this marker are accepted.
     */
    public final int frameStartMarker;
    public final FlacStreamMetadata streamMetadata;
    public final FlacFrameReader.SampleNumberHolder sampleNumberHolder;

    public SampleNumberSeeker(final int frameStartMarker, final FlacStreamMetadata streamMetadata) {
        this.streamMetadata = streamMetadata;
        this.frameStartMarker = frameStartMarker;
        this.sampleNumberHolder = new FlacFrameReader.SampleNumberHolder();
    }

    /**
     * Returns the sample number of the first valid header at or after the peek position. If the
     * scan comes within 6 bytes of the end, the peek position moves to the end and totalSamples is
     * returned; for example, with length 1000, a peek at 994 stops the loop, advances by 6 to 1000
     * and returns totalSamples.
     */
    public final long peekSampleNumber(final ExtractorInput input) throws IOException {
        // Move the peek position forward until a frame header is found or the end of the input is near.
        while (input.getPeekPosition() < input.getLength() - 6L
                && !FlacFrameReader.checkFrameHeaderFromPeek(input, this.streamMetadata, this.frameStartMarker, this.sampleNumberHolder)) {
            input.advancePeekPosition(1);
        }
        long samples;
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            samples = this.streamMetadata.totalSamples;
        } else {
            samples = this.sampleNumberHolder.sampleNumber;
        }
        return samples;
    }

    public final void onSeekFinished() {
    }

    public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(final ExtractorInput input, final long targetSampleNumber) throws IOException {
        final long startPosition = input.getPosition();
        final long firstSampleNumber = this.peekSampleNumber(input);
        final long firstPeekPosition = input.getPeekPosition();
        // Skipping at least 6 bytes, or the minimum frame size, makes the second scan start past
        // the first header, so it finds the next frame.
        input.advancePeekPosition(Math.max(6, this.streamMetadata.minFrameSize));
        final long secondSampleNumber = this.peekSampleNumber(input);
        final long secondPeekPosition = input.getPeekPosition();
        BinarySearchSeeker.TimestampSearchResult searchResult = null;

        search:
        {
            // With first 4096 and second 8192, a target of 5000 is found at the first frame's
            // position; a target of 9000 is underestimated from the second frame, and a target of
            // 1000 is overestimated from the first sample number with the starting position.
            if (firstSampleNumber <= targetSampleNumber) {
                if (secondSampleNumber > targetSampleNumber) {
                    searchResult = BinarySearchSeeker.TimestampSearchResult.targetFoundResult(firstPeekPosition);
                    break search;
                }
            }
            if (secondSampleNumber <= targetSampleNumber) {
                searchResult = BinarySearchSeeker.TimestampSearchResult.underestimatedResult(secondSampleNumber, secondPeekPosition);
            } else {
                searchResult = BinarySearchSeeker.TimestampSearchResult.overestimatedResult(firstSampleNumber, startPosition);
            }
        }
        return searchResult;
    }
}
