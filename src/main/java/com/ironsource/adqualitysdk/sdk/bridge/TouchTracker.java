/*
 * track makes one ViewTracker per view the view's touch listener. The tracker keeps the view's
 * previous listener, read by reflection, so that listener still gets the touches. The map holds
 * its views weakly, so a view that is otherwise unreachable drops its entry. Every map access
 * synchronizes on the map itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Has a handler see the touches on a view. The view keeps its own touch listener, which Android
 * only holds privately: it is read once and handed the touches after the handler.
 */
public final class TouchTracker {

    private static final Map<View, ViewTracker> TRACKED = new WeakHashMap<>();

    private TouchTracker() {
    }

    public static void track(View view, ViewTracker.TouchHandler handler) {
        synchronized (TRACKED) {
            ViewTracker tracker = TRACKED.get(view);
            // A view already tracked only has its handler swapped in the TrackerOwner. Reading the
            // listener again would return the tracker itself, since the tracker is now the view's
            // listener.
            if (tracker != null) {
                tracker.owner.listener = handler;
                return;
            }
            // The existing listener must be read before setOnTouchListener below replaces it.
            tracker = new ViewTracker(new TrackerOwner(handler), ownListener(view));
            TRACKED.put(view, tracker);
            view.setOnTouchListener(tracker);
        }
    }

    private static View.OnTouchListener ownListener(View view) {
        try {
            // mListenerInfo and mOnTouchListener are private fields; if either one is missing or
            // blocked, the lookup returns null and the view is tracked with no previous listener.
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            // A view that never had any listener set has no info object yet, so there is no
            // listener to keep.
            if (info == null) {
                return null;
            }
            Field listenerField = info.getClass().getDeclaredField("mOnTouchListener");
            listenerField.setAccessible(true);
            return (View.OnTouchListener) listenerField.get(info);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
