/*
 * Checks that the holders' management beans answer like the JVM's platform beans, and that
 * callStaticMethod gives null for a name it cannot call.
 */
package runtime.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;

import org.junit.Test;

public class MxBeanHolderTest {

    @Test
    public void beansAnswerFromThePlatformBeans() {
        assertEquals(ManagementFactory.getRuntimeMXBean().getInputArguments(),
                RuntimeMxBeanHolder.runtimeMxBean.getInputArguments());
        java.lang.management.ThreadMXBean platform = ManagementFactory.getThreadMXBean();
        assertEquals(platform.isThreadCpuTimeSupported(), ThreadMxBeanHolder.threadMxBean.isThreadCpuTimeSupported());
        // The guard is needed because getThreadCpuTime throws UnsupportedOperationException on
        // JVMs that do not support thread CPU time.
        if (platform.isThreadCpuTimeSupported()) {
            assertTrue(ThreadMxBeanHolder.threadMxBean.getThreadCpuTime(Thread.currentThread().getId()) >= 0);
        }
    }

    @Test
    public void unknownMethodsGiveNull() {
        assertEquals(null, ManagementFactoryHelper.callStaticMethod("noSuchBean"));
        // The reflective handle must resolve to the ThreadMXBean method of that name.
        assertEquals("getThreadCpuTime", ThreadCpuTimeMethods.threadCpuTimeMethod.getName());
    }
}
