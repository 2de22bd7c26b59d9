/*
 * Holds a controller, a request status and a mode so that a static call on them can run later as a
 * Runnable; mode 0 calls t, and every other mode, negatives included, calls o.
 */
package app.controllers.tasks;

import com.inmobi.ads.InMobiAdRequestStatus;

public final class ControllerStatusTask implements Runnable {
	public final int mode;
	public final com.inmobi.ads.controllers.e_2 controller;
	public final InMobiAdRequestStatus status;

	public ControllerStatusTask(com.inmobi.ads.controllers.e_2 controller, InMobiAdRequestStatus status, int mode) {
		this.mode = mode;
		this.controller = controller;
		this.status = status;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				com.inmobi.ads.controllers.e_2.t(controller, status);
				return;
			default:
				com.inmobi.ads.controllers.e_2.o(controller, status);
		}
	}
}
