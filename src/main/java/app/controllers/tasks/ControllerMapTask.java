/*
 * Holds a controller, a map and a mode so that a static call on them can run later as a Runnable;
 * mode 0 calls p, and every other mode calls u.
 */
package app.controllers.tasks;

import java.util.Map;

public final class ControllerMapTask implements Runnable {
	public final int mode;
	public final com.inmobi.ads.controllers.e_2 controller;
	public final Map map;

	public ControllerMapTask(com.inmobi.ads.controllers.e_2 controller, Map map, int mode) {
		this.mode = mode;
		this.controller = controller;
		this.map = map;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				com.inmobi.ads.controllers.e_2.p(controller, map);
				return;
			default:
				com.inmobi.ads.controllers.e_2.u(controller, map);
		}
	}
}
