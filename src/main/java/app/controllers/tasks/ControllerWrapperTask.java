/*
 * Defers one of three static calls on an e_2 controller to whichever thread runs this task. The
 * mode is fixed at construction.
 */
package app.controllers.tasks;

/**
 * Mode 0 and 1 each pick a call on the controller; every other mode falls through to the default
 * call.
 */
public final class ControllerWrapperTask implements Runnable {
	/**
	 * Chosen once. Each call to run repeats the same static call.
	 */
	public final int mode;
	public final com.inmobi.ads.controllers.e_2 controller;

	public ControllerWrapperTask(com.inmobi.ads.controllers.e_2 controller, int mode) {
		this.mode = mode;
		this.controller = controller;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				com.inmobi.ads.controllers.e_2.k(controller);
				return;
			case 1:
				com.inmobi.ads.controllers.e_2.l(controller);
				return;
			default:
				com.inmobi.ads.controllers.e_2.m(controller);
		}
	}
}
