/*
 * Creates dynamic proxies that implement a given service interface together with ListenerWrapper,
 * with calls handed to a ProxyInvocationHandler that holds the target service and a ProxyHandler,
 * and recognizes such proxies afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyUtils {

    public static Object createProxy(
            final Class<?> serviceInterface,
            final Object service,
            final ProxyHandler handler) {
        ProxyInvocationHandler invocationHandler = new ProxyInvocationHandler();
        invocationHandler.target = service;
        invocationHandler.handler = handler;
        // The class loader is the current thread's context loader, so serviceInterface must be
        // visible from it or newProxyInstance throws IllegalArgumentException.
        return Proxy.
                newProxyInstance(Thread.currentThread().getContextClassLoader(),
                        new Class[]{ serviceInterface,  ListenerWrapper.class},
                        invocationHandler);
    }

    public static boolean isProxy(final Object proxy) {
        // Both checks are needed: an ordinary class that implements ListenerWrapper fails
        // isProxyClass, and a proxy built over other interfaces fails the instanceof test.
        return proxy != null &&
                Proxy.isProxyClass(proxy.getClass()) &&
                proxy instanceof ListenerWrapper;
    }

    public interface ProxyHandler {
        void invoke(Object proxy, Method method, Object[] args);
    }

}
