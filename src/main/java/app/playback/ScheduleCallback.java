/*
 * One stateless class that implements five small functional interfaces. Only test looks at mode;
 * every other method behaves the same for any mode.
 */
package app.playback;

import com.google.android.datatransport.TransportScheduleCallback;

import io.functions.FunctionUtils;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IORunnable;

/**
 * The stateless callbacks, picked by mode: 2 ignores a transport's schedule result, 3 is the
 * no-op consumer, 4 the no-op runnable, 5 always true, 6 always false, 7 the identity function
 * and 8 the predicate "is null".
 */
public final class ScheduleCallback implements TransportScheduleCallback, IOConsumer, IORunnable, IOPredicate, IOFunction {
    /**
     * Read only by test.
     */
    public final int mode;

    public ScheduleCallback(int mode) {
        this.mode = mode;
    }

    /**
     * The error is discarded, including a non-null one.
     */
    @Override
    public void onSchedule(Exception error) {
    }

    @Override
    public void accept(Object o) {
    }

    @Override
    public void run() {
    }

    @Override
    public boolean test(Object o) {
        // Only modes 5 and 8 can return true. For example, mode 6 or any unlisted mode such as 2
        // gives false.
        switch (mode) {
            case 5:
                return true;
            case 8:
                return o == null;
            default:
                return false;
        }
    }

    @Override
    public Object apply(Object o) {
        // Returns the argument itself, including null.
        return o;
    }

    @Override
    public IOConsumer andThen(IOConsumer after) {
        // The no-op consumer and the identity function both hand the value itself to after.
        return FunctionUtils.andThenIOConsumer(this, after);
    }
}
