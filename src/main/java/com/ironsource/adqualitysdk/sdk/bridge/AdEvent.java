/*
 * Three ways to run a task: posted to the main thread's handler, posted to one lazily started
 * background HandlerThread, or run at once on the calling thread. The several method names in each
 * group behave the same, so the choice of name only tells which thread the task ends up on. Posted
 * tasks run in the order posted on their thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The SDK's task bus: tasks run on the main thread, on the SDK's own worker thread, or at once in
 * the caller's thread.
 */
public final class AdEvent {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Created on first use by worker(), then reused for every worker-thread task.
     */
    private static Handler worker;

    private AdEvent() {
    }

    /**
     * Synchronized so that two first callers cannot each start a thread; there is only ever one
     * worker thread.
     */
    private static synchronized Handler worker() {
        if (worker == null) {
            HandlerThread thread = new HandlerThread("AdEvent");
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        return worker;
    }

    // The main thread.

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** Hands a task over to the main thread, e.g. one that releases a target there. */
    public static void dispatchRelease(Runnable task) {
        MAIN.post(task);
    }

    // The worker thread.

    public static void execute(Runnable task) {
        worker().post(task);
    }

    public static void submit(Runnable task) {
        worker().post(task);
    }

    public static void attach(Runnable task) {
        worker().post(task);
    }

    public static void schedule(Runnable task, long delayMillis) {
        // The delay counts from posting; the task still runs on the one worker thread, after tasks
        // queued ahead of it.
        worker().postDelayed(task, delayMillis);
    }

    // In the caller's thread.

    public static void subscribe(Runnable task) {
        // Runs on the caller's thread before returning; an exception from the task reaches the
        // caller.
        task.run();
    }

    public static void dispatch(Target target) {
        target.run();
    }

    public static void release(Target target) {
        target.run();
    }
}
