// Stand-in for an R8-merged class (obfuscated name; no library holds it) that carries JUnit's
// reflective MXBean wrappers: mode 3 wraps a java.lang.management.RuntimeMXBean, mode 4 a
// ThreadMXBean, calling the bean's methods by reflection.
package com.bumptech.glide.load.data;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import org.junit.internal.Classes;
import org.junit.internal.management.RuntimeMXBean;
import org.junit.internal.management.ThreadMXBean;

import runtime.metrics.ThreadCpuTimeMethods;

public final class b implements RuntimeMXBean, ThreadMXBean {
    private final Object bean;

    /**
     * The mode argument is ignored, so every instance answers as both a runtime bean and a thread
     * bean, whereas JUnit keeps these as two separate wrapper classes.
     */
    public b(Object bean, int mode) {
        this.bean = bean;
    }

    @Override
    public List<String> getInputArguments() {
        try {
            Method method = Classes.getClass("java.lang.management.RuntimeMXBean").getMethod("getInputArguments");
            return (List<String>) method.invoke(bean);
        } catch (ReflectiveOperationException | SecurityException e) {
            return Collections.emptyList();
        }
    }

    @Override
    public long getThreadCpuTime(long id) {
        try {
            return (Long) ThreadCpuTimeMethods.threadCpuTimeMethod.invoke(bean, id);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isThreadCpuTimeSupported() {
        try {
            return (Boolean) ThreadCpuTimeMethods.threadCpuTimeSupportedMethod.invoke(bean);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
