// Stand-in for an R8-merged class (obfuscated name kotlin-reflect lacks) that carries JUnit's
// fake MXBeans, used where java.lang.management is missing: no input arguments, and no thread
// CPU time.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.Collections;
import java.util.List;

import org.junit.internal.management.RuntimeMXBean;
import org.junit.internal.management.ThreadMXBean;

public final class b implements RuntimeMXBean, ThreadMXBean {

    public b(int mode) {
        // mode 12 is the runtime bean, 13 the thread bean; one class answers as both
    }

    @Override
    public List<String> getInputArguments() {
        return Collections.emptyList();
    }

    @Override
    public long getThreadCpuTime(long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isThreadCpuTimeSupported() {
        return false;
    }
}
