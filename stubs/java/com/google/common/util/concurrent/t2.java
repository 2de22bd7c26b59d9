package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;

// Stand-in for an obfuscated internal class of Guava: called members only.
// Futures.inCompletionOrder's state: each finished input completes the next output in line.
public final class t2 {
    private final ListenableFuture<?>[] inputs;
    private int nextOutput;

    public t2(ListenableFuture<?>[] inputs) {
        this.inputs = inputs;
    }

    @SuppressWarnings("unchecked")
    public void recordInputCompletion(ImmutableList<? extends AbstractFuture<?>> outputs, int inputIndex) {
        ListenableFuture<?> input = inputs[inputIndex];
        inputs[inputIndex] = null;
        for (int i = nextOutput; i < outputs.size(); i++) {
            if (((SettableFuture<Object>) (AbstractFuture<?>) outputs.get(i)).setFuture((ListenableFuture<Object>) input)) {
                nextOutput = i + 1;
                return;
            }
        }
        nextOutput = outputs.size();
    }
}
