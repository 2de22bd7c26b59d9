/*
 * Wraps the touch listener a view had before. On each touch, a TouchDispatchTask for the owner
 * runs in place on the calling thread. The touch is then handed to the earlier listener, whose
 * answer decides whether the touch is consumed. With no earlier listener, onTouch returns false,
 * so the view's own touch handling goes on unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener [TouchTracker] puts on a view: its owner's handler sees each touch first,
 * then the view's own listener, if it had one, handles it as before.
 */
public final class ViewTracker implements View.OnTouchListener {

    /** Sees the touches on a tracked view. */
    public interface TouchHandler {
        void onTouch(ViewTracker tracker, View view, MotionEvent event);
    }

    final TrackerOwner owner;
    final View.OnTouchListener previous;

    ViewTracker(TrackerOwner owner, View.OnTouchListener previous) {
        this.owner = owner;
        this.previous = previous;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Run directly rather than posted, so the owner sees the touch before the earlier listener
        // does and on the same thread.
        new TouchDispatchTask(owner, this, view, event).run();
        return previous != null && previous.onTouch(view, event);
    }
}
