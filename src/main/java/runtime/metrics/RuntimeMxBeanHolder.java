/*
 * Sets runtimeMxBean once, when the class loads. If ManagementFactory.getRuntimeMXBean yields an
 * object, that object is passed with 3 to one implementation; otherwise another implementation
 * built with 12 is used. The field is never null.
 */
package runtime.metrics;

import org.junit.internal.management.RuntimeMXBean;

public abstract class RuntimeMxBeanHolder {
    public static final RuntimeMXBean runtimeMxBean;

    static {
        Object managementFactoryRuntimeMXBean = ManagementFactoryHelper.callStaticMethod("getRuntimeMXBean");

        runtimeMxBean = managementFactoryRuntimeMXBean != null ?
            new com.bumptech.glide.load.data.b(managementFactoryRuntimeMXBean, 3) :
            new kotlin.reflect.jvm.internal.impl.descriptors.b(12);
    }
}
