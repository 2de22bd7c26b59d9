package app.animation;

import android.view.animation.Interpolator;

import androidx.room.l0_2;

public abstract class LookupTableInterpolator implements Interpolator {
    private final float[] values;
    private final float stepSize;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        this.stepSize = 1.0F / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        } else if (input <= 0.0F) {
            return 0.0F;
        } else {
            float[] table = this.values;
            // Segment index, capped at length-2 so min+1 stays in range. For example, 5 values and
            // input 0.6 give 4*0.6=2.4, so index 2 and fraction (0.6-0.5)/0.25=0.4.
            int min = Math.min((int) ((table.length - 1) * input), table.length - 2);
            float stepSize = this.stepSize;
            float[] values1 = this.values;
            float start = values1[min];
            return l0_2.a(values1[min + 1], start, (input - min * stepSize) / stepSize, start);
        }
    }
}
