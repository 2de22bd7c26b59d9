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
            // Segment index, capped at length-2 so index+1 stays in range. For example, 5 values and
            // input 0.6 give 4*0.6=2.4, so index 2 and fraction (0.6-0.5)/0.25=0.4.
            int index = Math.min((int) ((values.length - 1) * input), values.length - 2);
            float start = values[index];
            return l0_2.a(values[index + 1], start, (input - index * stepSize) / stepSize, start);
        }
    }
}
