package runtime.metrics;

import java.lang.reflect.Method;

import org.junit.internal.Classes;

@SuppressWarnings("unchecked")
public abstract class ThreadCpuTimeMethods {
    public static final Method threadCpuTimeMethod;

    public static final Method threadCpuTimeSupportedMethod;

    static {
        Method threadCpuTime = null;
        Method isThreadCpuTimeSupported = null;

        try {
            Class threadMXBeanClass = Classes.getClass("java.lang.management.ThreadMXBean");
            // getThreadCpuTime takes a primitive long thread id, so the lookup uses Long.TYPE
            // rather than Long.class.
            threadCpuTime = threadMXBeanClass.getMethod("getThreadCpuTime", new Class[] { Long.TYPE });
            isThreadCpuTimeSupported = threadMXBeanClass.getMethod("isThreadCpuTimeSupported");
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException e) {
            // ThreadMXBean not available
        }

        // If a lookup fails, the fields looked up after it stay null: the second may be null while
        // the first is set, so callers must check each one.
        threadCpuTimeMethod = threadCpuTime;
        threadCpuTimeSupportedMethod = isThreadCpuTimeSupported;
    }
}
