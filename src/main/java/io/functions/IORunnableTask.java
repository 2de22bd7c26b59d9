/*
 * Adapts an IORunnable to Runnable. Mode 0 runs it through IOStreamUtils.runUnchecked, which
 * rethrows checked exceptions unchanged; any other mode runs it through
 * RunnableUtils.runUnchecked.
 */
package io.functions;

import org.apache.commons.io.function.IORunnable;

public final class IORunnableTask implements Runnable {
	public final int mode;
	public final IORunnable runnable;

	public IORunnableTask(IORunnable runnable, int mode) {
		this.mode = mode;
		this.runnable = runnable;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				IOStreamUtils.runUnchecked(this.runnable);
				return;
			default:
				RunnableUtils.runUnchecked(this.runnable);
		}
	}
}
