/*
 * Places invisible marker layouts over qualifying view groups and forwards touch events to
 * background tasks. The single lazily created instance uses register to subscribe an
 * OverlayViewCallback to ViewVisibilityTracker, and release to undo that. attachIfNeeded decides
 * per group whether to add an overlay or to repost a layout listener to the main thread. Overlays
 * are kept in a weak-keyed map so release can detach them. Synchronized methods guard that map and
 * the last TimingRecord.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewOverlayManager {
    private static int lastSequence = 1;
    private static int sequenceNumber;
    /**
     * Mixed into every character by decryptString.
     */
    private static long xorKey = -658963480715690330L;

    private static ViewOverlayManager instance;
    /**
     * Holds the overlays made by addOverlay. Weak keys let an entry disappear once its layout is
     * no longer referenced elsewhere, and the values are only placeholders.
     */
    private Map<RelativeLayout, Object> overlays = new WeakHashMap<>();
    /**
     * Holds -1 in every field until storeLastInfo replaces it.
     */
    private TimingRecord lastInfo = new TimingRecord(-1, -1, -1L, -1L);
    private RootViewCallback viewListener;

    private ViewOverlayManager() {
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized ViewOverlayManager getInstance() {
        lastSequence = (sequenceNumber + 113) % 128;
        if (instance == null) {
            instance = new ViewOverlayManager();
            lastSequence = (sequenceNumber + 45) % 128;
        }
        return instance;
    }

    public final synchronized TimingRecord getLastInfo() {
        int i = sequenceNumber + 71;
        int i1 = i % 128;
        lastSequence = i1;
        if (i % 2 != 0) {
            TimingRecord record = lastInfo;
            i1 += 51;
            sequenceNumber = i1 % 128;
            if (i1 % 2 == 0) {
                return record;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Entry point for touch forwarding. handleTouchEvent copies the event before queueing it.
     */
    public static void dispatchTouch(ViewOverlayManager overlayManager, MotionEvent motionEvent) {
        sequenceNumber = (lastSequence + 41) % 128;
        overlayManager.handleTouchEvent(motionEvent);
        lastSequence = (sequenceNumber + 69) % 128;
    }

    private static void attachTracker(View view, ViewTracker.TouchHandler touchHandler) {
        lastSequence = (sequenceNumber + 71) % 128;
        TouchTracker.track(view, touchHandler);
        lastSequence = (sequenceNumber + 75) % 128;
    }

    /**
     * Goes through the synchronized storeLastInfo, so it cannot interleave with getLastInfo on the
     * same instance.
     */
    public static void updateLastInfo(ViewOverlayManager manager, TimingRecord record) {
        lastSequence = (sequenceNumber + 9) % 128;
        int i = lastSequence % 2;
        manager.storeLastInfo(record);
        if (i == 0) {
            throw null;
        }
    }

    public static void trackView(View view, ViewTracker.TouchHandler touchHandler) {
        sequenceNumber = (lastSequence + 113) % 128;
        int i = sequenceNumber % 2;
        attachTracker(view, touchHandler);
        if (i != 0) {
            throw null;
        }

        sequenceNumber = (lastSequence + 81) % 128;
    }

    /**
     * Builds a layout listener bound to this manager and the given group.
     */
    public static View.OnLayoutChangeListener getLayoutListener(ViewOverlayManager overlayManager, ViewGroup viewGroup) {
        sequenceNumber = (lastSequence + 39) % 128;
        if (sequenceNumber % 2 != 0) {
            View.OnLayoutChangeListener layoutChangeListener = overlayManager.newLayoutListener(viewGroup);
            throw null;
        }

        View.OnLayoutChangeListener layoutChangeListener = overlayManager.newLayoutListener(viewGroup);

        sequenceNumber = (lastSequence + 35) % 128;

        return layoutChangeListener;
    }

    /**
     * Subscribes only once. A second call finds viewListener set and adds nothing until release
     * clears it.
     */
    public final synchronized void register() {
        sequenceNumber = (lastSequence + 59) % 128;

        if (viewListener != null) {
        } else {
            OverlayViewCallback overlayCallback = new OverlayViewCallback();
            overlayCallback.overlayManager = this;

            viewListener = overlayCallback;
            ViewVisibilityTracker.getInstance().addListener(viewListener);
        }
        lastSequence = (sequenceNumber + 65) % 128;
        if (lastSequence % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static void addLayoutListener(ViewOverlayManager overlayManager, ViewGroup viewGroup, View.OnLayoutChangeListener layoutChangeListener) {
        lastSequence = (sequenceNumber + 43) % 128;
        int i = lastSequence % 2;
        overlayManager.scheduleLayoutListener(viewGroup, layoutChangeListener);
        if (i == 0) {
            throw null;
        }

        sequenceNumber = (lastSequence + 19) % 128;
    }

    /**
     * Posting to the main looper makes the listener attach on the UI thread even when this runs
     * elsewhere. The attacher also gets a LayoutAttachCallback that points back at this manager.
     */
    private void scheduleLayoutListener(ViewGroup viewGroup, View.OnLayoutChangeListener layoutChangeListener) {
        LayoutAttachCallback attachCallback = new LayoutAttachCallback();
        attachCallback.manager = this;
        LayoutListenerAttacher listenerAttacher = new LayoutListenerAttacher(this, viewGroup, attachCallback, layoutChangeListener);
        new Handler(Looper.getMainLooper()).post(listenerAttacher);
        sequenceNumber = (lastSequence + 115) % 128;
        if (sequenceNumber % 2 != 0) {
            int i = 0 / 0;
        }
    }

    public static void attachLayoutListener(ViewOverlayManager manager, ViewGroup viewGroup, View.OnLayoutChangeListener layoutChangeListener) {
        lastSequence = (sequenceNumber + 75) % 128;
        manager.attachIfNeeded(viewGroup, layoutChangeListener);
        lastSequence = (sequenceNumber + 125) % 128;
    }


    /**
     * Ignores a null group and any group whose children are all TextViews. For an activity that
     * ActivityMatcher marks as an overlay target, it adds an overlay unless the group already
     * holds a view with the overlay id, which keeps repeated layouts from stacking overlays. If
     * the activity is instead a layout target, it reschedules the listener attachment.
     */
    private void attachIfNeeded(ViewGroup viewGroup, View.OnLayoutChangeListener layoutChangeListener) {
        if (viewGroup != null) {
            sequenceNumber = (lastSequence + 91) % 128;
            if (!hasOnlyTextChildren(viewGroup)) {
                Activity activity = ViewHierarchyUtils.findActivity(viewGroup);
                if (!ActivityMatcher.getInstance().isOverlayTarget(activity)) {
                    if (ActivityMatcher.getInstance().isLayoutTarget(activity)) {
                        scheduleLayoutListener(viewGroup, layoutChangeListener);
                    }
                } else {
                    lastSequence = (sequenceNumber + 37) % 128;
                    // findViewById checks the group itself and all its descendants, so an overlay
                    // anywhere below it counts.
                    if (viewGroup.findViewById(160766228) != null) {
                    } else {
                        lastSequence = (sequenceNumber + 123) % 128;
                        if (lastSequence % 2 == 0) {
                            addOverlay(viewGroup, layoutChangeListener);
                            throw null;
                        }

                        addOverlay(viewGroup, layoutChangeListener);
                    }
                }
            }
        }
    }

    /**
     * The overlay starts fully transparent, so it sits in the hierarchy without being seen.
     */
    private void addOverlay(ViewGroup viewGroup, View.OnLayoutChangeListener layoutChangeListener) {
        RelativeLayout relativeLayout = new OverlayLayout(this, viewGroup.getContext());
        relativeLayout.setAlpha(0.0f);
        // The layout is recorded before the add is posted, so release can find it even if
        // AddOverlayTask has not run yet.
        synchronized (this) {
            overlays.put(relativeLayout, new Object());
        }
        // attachIfNeeded checks this id to detect an existing overlay.
        relativeLayout.setId(160766228);
        Handler handler = new Handler(Looper.getMainLooper());
        // The actual insertion into viewGroup happens later on the main thread.
        handler.post(new AddOverlayTask(viewGroup, relativeLayout, layoutChangeListener));
    }

    // XOR-decodes each char with the stream id times its index and the key.
    private static String decryptString(String escapedStr, int streamId) {
        char[] escapedChars = escapedStr != null ? escapedStr.toCharArray() : null;
        // The loop state lives in shared CharDecryptState fields, so the lock stops concurrent
        // calls from overwriting each other's key and index. A null input leaves escapedChars
        // null, and reading its length then throws NullPointerException.
        synchronized (CharDecryptState.lock) {
            CharDecryptState.key = streamId;
            char[] resultChars = new char[escapedChars.length];
            CharDecryptState.index = 0;
            while (CharDecryptState.index < escapedChars.length) {
                resultChars[CharDecryptState.index] = (char) ((char) ((int) xorKey) ^ (escapedChars[CharDecryptState.index] ^ (CharDecryptState.key * CharDecryptState.index)));
                CharDecryptState.index++;
            }
            return new String(resultChars);
        }
    }

    /**
     * Each listener records the manager and the one group it was created for.
     */
    private View.OnLayoutChangeListener newLayoutListener(ViewGroup viewGroup) {
        View.OnLayoutChangeListener temp;
        temp = new OverlayLayoutListener();
        ((OverlayLayoutListener) temp).manager = this;
        ((OverlayLayoutListener) temp).viewGroup = viewGroup;
        sequenceNumber = (lastSequence + 101) % 128;
        if (sequenceNumber % 2 != 0) {
            throw null;
        }
        return temp;
    }

    private synchronized void storeLastInfo(TimingRecord record) {
        sequenceNumber = (lastSequence + 81) % 128;
        int i = sequenceNumber % 2;
        lastInfo = record;
        if (i != 0) {
            try {
                int i2 = 11 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Works only while registered. It removes each overlay from its current parent; overlays not
     * yet attached have no parent and are skipped, but the map is emptied anyway. After
     * unsubscribing, a later register starts fresh.
     */
    public final synchronized void release() {
        if (viewListener != null) {
            sequenceNumber = (lastSequence + 121) % 128;
            Iterator<RelativeLayout> iterator = overlays.keySet().iterator();
            while (iterator.hasNext()) {
                // Every key is a RelativeLayout, so this cast always holds.
                View view = (ViewGroup) iterator.next();
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    sequenceNumber = (lastSequence + 91) % 128;
                    if (sequenceNumber % 2 != 0) {
                        ((ViewGroup) parent).removeView(view);
                        try {
                            int i = 36 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        ((ViewGroup) parent).removeView(view);
                    }
                }
            }
            overlays.clear();
            ViewVisibilityTracker.getInstance().removeListener(viewListener);
            viewListener = null;
        }
    }



    /**
     * Returns true only when the group has at least one child and every child is a TextView. For
     * example, two TextViews give true, a TextView plus an ImageView gives false, and no children
     * gives false. An exception while reading children is logged and treated as false.
     */
    private static boolean hasOnlyTextChildren(ViewGroup viewGroup) {
        try {
            if (viewGroup.getChildCount() == 0) {
                sequenceNumber = (lastSequence + 25) % 128;
                return false;
            }
            lastSequence = (sequenceNumber + 57) % 128;
            for (int i = 0; ; i++) {
                if (i >= viewGroup.getChildCount()) {
                    return true;
                }
                if (!(viewGroup.getChildAt(i) instanceof TextView)) {
                    break;
                }
            }
        } catch (Throwable th) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorLogger.logError(decryptString("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 42256).intern(), decryptString("", 59273 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), th);
            return false;
        }
        // a child that is not a TextView was found
        lastSequence = (sequenceNumber + 63) % 128;
        if (lastSequence % 2 == 0) {
            int i2 = 71 / 0;
        }
        return false;
    }

    /**
     * Public wrapper that passes its arguments to findCommonAncestor in the same order (stop, then
     * container).
     */
    public static ViewGroup commonAncestor(ViewGroup viewGroup, ViewGroup viewGroup2) {
        lastSequence = (sequenceNumber + 25) % 128;
        ViewGroup commonParentWithView = findCommonAncestor(viewGroup, viewGroup2);
        lastSequence = (sequenceNumber + 77) % 128;
        if (lastSequence % 2 == 0) {
            int i = 77 / 0;
        }

        return commonParentWithView;
    }

    /**
     * Walks up the parents of container until one of them is a direct child of stop.
     *
     * @param stop      the ViewGroup at which the walk ends
     * @param container the ViewGroup the walk starts from
     * @return the ViewGroup visited just before the direct child of stop (container itself
     * if it is that child), the topmost ViewGroup reached if stop is not an ancestor,
     * or stop if container is null
     */
    private static ViewGroup findCommonAncestor(ViewGroup stop, ViewGroup container) {
        int i = sequenceNumber + 27;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            int i1 = 0 / 0;
            if (container == null) {
                return stop;
            }
        } else if (container == null) {
            return stop;
        }
        ViewGroup last = container;
        ViewGroup next;
        // Example with the chain C -> P -> S and stop S. The first pass sees parent P, not S, so
        // last becomes C and the walk moves to P. P's parent is S, and since last (C) differs from
        // P, C is returned. A parent that is not a ViewGroup ends the walk at the topmost group
        // reached.
        for (; container != null; container = next) {
            ViewParent parent = container.getParent();
            if (parent == stop) {
                if (last == container) {
                    int i1 = lastSequence + 3;
                    sequenceNumber = i1 % 128;
                    if (i1 % 2 != 0) {
                        throw null;
                    }
                    return container;
                }
                return last;
            }
            if (!(parent instanceof ViewGroup)) {
                break;
            }
            int i1 = sequenceNumber + 97;
            lastSequence = i1 % 128;
            if (i1 % 2 == 0) {
                next = (ViewGroup) parent;
                int i2 = 19 / 0;
            } else {
                next = (ViewGroup) parent;
            }

            // last trails container by one step, and that is what the stop check returns.
            last = container;
        }
        return container;
    }

    /**
     * MotionEvent.obtain makes an independent copy, because the framework may recycle the original
     * after dispatch. The copy is handed to AdEvent.execute in a TouchEventTask. Any failure is
     * reported, not rethrown to the caller.
     */
    private void handleTouchEvent(MotionEvent event) {
        try {
            MotionEvent eventCopy = MotionEvent.obtain(event);
            AdEvent.execute(new TouchEventTask(this, eventCopy));
        } catch (Throwable th) {
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(decryptString("", 42257 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), decryptString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 56053).intern(), th, false);
            return;
        }
        lastSequence = (sequenceNumber + 3) % 128;
    }
}
