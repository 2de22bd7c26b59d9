/*
 * Looks up java.lang.management.ManagementFactory by name once, when the class loads. Its
 * no-argument static methods can then be called reflectively, and the code still runs on platforms
 * where that class is absent.
 */
package runtime.metrics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.internal.Classes;

@SuppressWarnings("unchecked")
public abstract class ManagementFactoryHelper {
    public static final Class managementFactoryClass;

    static {
        Class c = null;

        try {
            c = Classes.getClass("java.lang.management.ManagementFactory");
        } catch (ClassNotFoundException e) {
            // ManagementFactory not available
        }

        managementFactoryClass = c;
    }

    /**
     * Returns null when the class was not found and also when looking up or invoking methodName
     * fails. Callers cannot tell these cases apart from a method that itself returns null.
     */
    public static Object callStaticMethod(String methodName)
    {
        if (managementFactoryClass != null)
        {
            try
            {
                Method method = managementFactoryClass.getMethod(methodName);
                return method.invoke(null);
            }
            catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e)
            {
                return null;
            }
        }

        return null;
    }
}
