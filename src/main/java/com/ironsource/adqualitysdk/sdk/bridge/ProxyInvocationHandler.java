/*
 * InvocationHandler for dynamic listener proxies. Both fields are set after construction and must
 * be set before the proxy is first called. The handler runs before the target for interface
 * methods, and ListenerWrapper methods never reach the target.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs a proxied listener's calls: the handler sees each call first, then the target runs it. The
 * wrapper's own methods answer with the target and the proxy.
 */
public final class ProxyInvocationHandler implements InvocationHandler {

    public Object target;
    public ProxyUtils.ProxyHandler handler;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == ListenerWrapper.class) {
            // getListener gives the wrapped target, and every other ListenerWrapper method, such
            // as getSelf, gives the proxy itself.
            return method.getName().equals("getListener") ? target : proxy;
        }
        if (method.getDeclaringClass() != Object.class) {
            // Anything the handler throws is reported without rethrowing it, so a failing handler
            // never stops the target's own method from running.
            try {
                handler.invoke(proxy, method, args);
            } catch (Throwable error) {
                ErrorReporter.report(ProxyInvocationHandler.class.getSimpleName(), method.getName(), error, false);
            }
        } else if (method.getName().equals("equals")) {
            // A proxy equals only itself; hashCode and toString still go to the target.
            return proxy == args[0];
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException thrown) {
            // Unwrapping rethrows the target's own exception, so callers see it as if they had
            // called the target directly.
            throw thrown.getCause();
        }
    }
}
