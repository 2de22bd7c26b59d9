/*
 * Sets threadMxBean once, when the class loads. A non-null result from
 * ManagementFactory.getThreadMXBean is passed with 4 to one implementation; otherwise another
 * built with 13 is used, so the field is never null.
 */
package runtime.metrics;

import org.junit.internal.management.ThreadMXBean;

public abstract class ThreadMxBeanHolder {
    public static final ThreadMXBean threadMxBean;

    static {
        Object managementFactoryThreadMXBean = ManagementFactoryHelper.callStaticMethod("getThreadMXBean");

        threadMxBean = managementFactoryThreadMXBean != null ?
            new com.bumptech.glide.load.data.b(managementFactoryThreadMXBean, 4) :
            new kotlin.reflect.jvm.internal.impl.descriptors.b(13);
    }
}
