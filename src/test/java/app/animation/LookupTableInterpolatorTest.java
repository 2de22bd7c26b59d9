/*
 * Checks piecewise-linear lookup over five table entries, which split inputs 0 to 1 into four
 * segments of width 0.25. Inputs outside that range are expected to clamp to the first and last
 * entries.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LookupTableInterpolatorTest {

    @Test
    public void interpolatesWithinTheSegmentAndClampsTheEnds() {
        LookupTableInterpolator interpolator = new LookupTableInterpolator(new float[] {0f, 0.1f, 0.4f, 0.8f, 1f}) {};
        // 0.6 falls in segment 2 (0.4 .. 0.8) at fraction 0.4
        assertEquals(0.56f, interpolator.getInterpolation(0.6f), 1e-6f);
        // 0.25 lands exactly on entry 1, giving 0.1. 0.9875 is (0.9875 - 0.75) / 0.25 = 0.95 of
        // the way through the last segment, giving 0.8 + 0.95 × 0.2 = 0.99.
        assertEquals(0.1f, interpolator.getInterpolation(0.25f), 1e-6f);
        assertEquals(0.99f, interpolator.getInterpolation(0.9875f), 1e-6f);
        assertEquals(0f, interpolator.getInterpolation(-0.5f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1.5f), 0f);
    }
}
