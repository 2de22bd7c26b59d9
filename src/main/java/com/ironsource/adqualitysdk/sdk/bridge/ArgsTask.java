/*
 * Runs a bridge invocation with the task itself at index 0 of its argument list, then removes it
 * so the list returns to its earlier contents.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ArgsTask implements SdkTask {
    public List args;
    public Bridge bridge;
    public ScriptScope scope;
    public LifecycleEventHandler handler;

    @Override
    public final void run() {
        List list = this.args;
        // The list must be resizable, since a fixed-size list such as one from Arrays.asList
        // throws UnsupportedOperationException on add; if invoke throws, the removal below does
        // not run.
        list.add(0, this);
        this.bridge.invoke(this.scope, this.handler, list);
        list.remove(0);
    }
}
