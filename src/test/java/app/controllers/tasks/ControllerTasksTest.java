/*
 * Runs each task class against stub controllers and checks, through each stub's last field, which
 * step the task reached. ControllerActionTask is tried with the numbers 0 to 3 in turn, and the
 * other tasks with one or two fixed numbers. The expected letters are simply what the stubs record
 * for each step.
 */
package app.controllers.tasks;

import static org.junit.Assert.assertEquals;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.b;
import com.inmobi.ads.controllers.d_2;
import com.inmobi.ads.controllers.e_2;

import java.lang.ref.WeakReference;

import org.junit.Test;

public class ControllerTasksTest {

    @Test
    public void eachModeRunsItsControllerStep() {
        d_2 controller = new d_2();
        String[] steps = {"z", "C", "A", "A"};
        // Numbers 2 and 3 are both expected to reach the same step, "A".
        for (int mode = 0; mode < steps.length; mode++) {
            new ControllerActionTask(controller, mode).run();
            assertEquals(steps[mode], controller.last);
        }
        new ControllerMetaTask(controller, new AdMetaInfo(), 0).run();
        assertEquals("D", controller.last);
        new ControllerMetaTask(controller, new AdMetaInfo(), 1).run();
        assertEquals("B", controller.last);
        b fetcher = new b();
        new MetaInfoTask(fetcher, null, 3).run();
        assertEquals("a", fetcher.last);

        e_2 wrapper = new e_2();
        new ControllerWrapperTask(wrapper, 1).run();
        assertEquals("l", wrapper.last);
        new ControllerStatusTask(wrapper, new InMobiAdRequestStatus(), 0).run();
        assertEquals("t", wrapper.last);
        a_2 banner = new a_2();
        // The banner is passed both directly and through a weak reference to itself; the local
        // variable keeps it reachable while the task runs.
        new WeakRefTask(banner, new WeakReference<>(banner), 1).run();
        assertEquals("b", banner.last);
    }
}
