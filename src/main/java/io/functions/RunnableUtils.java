/*
 * Runs or adapts an IORunnable. asRunnable goes through IORunnableTask mode 1, which comes back
 * here to Commons IO's Uncheck.run.
 */
package io.functions;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.Uncheck;

public abstract class RunnableUtils {

	public static Runnable asRunnable(IORunnable ioRunnable) {
		return new IORunnableTask(ioRunnable, 1);
	}

	public static void runUnchecked(IORunnable iORunnable) {
		Uncheck.run(iORunnable);
	}

}
