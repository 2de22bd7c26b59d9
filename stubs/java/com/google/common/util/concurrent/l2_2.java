package com.google.common.util.concurrent;

// Stand-in for an obfuscated internal class of Guava: called members only.
// ExecutionSequencer's task future.
public class l2_2 extends AbstractFuture<Object> {
}
