/*
 * Verifies listener dispatchers that route Android callbacks (dialog clicks, video size, keys,
 * touches and layout passes) to a handler chosen by an integer kind. They run against Robolectric
 * objects and targets that record what reached them.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;

import com.inmobi.media.cb;
import com.inmobi.media.h9_2;
import com.inmobi.media.m1_2;
import com.yandex.div.core.view2.AccessibilityListDelegate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJsResult;

@RunWith(RobolectricTestRunner.class)
public class ListenerDispatchersTest {

    @Test
    public void dialogListenersAnswerTheWebViewsPrompts() {
        List<Object> answers = new ArrayList<>();
        // Kind 0 grants the geolocation request and kind 3 denies it; the callback gets the origin
        // and the allow flag.
        new GeolocationDialogListener((origin, allow, retain) -> answers.add(origin + " " + allow), "https://ad", 0).onClick(null, 0);
        new GeolocationDialogListener((origin, allow, retain) -> answers.add(origin + " " + allow), "https://ad", 3).onClick(null, 0);
        assertEquals(List.of("https://ad true", "https://ad false"), answers);

        JsResult confirmed = new JsResult(r -> answers.add(r.getResult()));
        // Kind 0 confirms the JsResult, whose callback then sees true; kind 1 cancels it, as
        // Robolectric's shadow reports.
        new JsResultDialogListener(confirmed, 0).onClick(null, 0);
        assertEquals(List.of("https://ad true", "https://ad false", true), answers);
        JsResult cancelled = new JsResult(r -> answers.add(r.getResult()));
        new JsResultDialogListener(cancelled, 1).onClick(null, 0);
        assertTrue(((ShadowJsResult) Shadow.extract(cancelled)).wasCancelled());
    }

    @Test
    public void viewEventsReachTheirHandlers() {
        h9_2 video = new h9_2(RuntimeEnvironment.getApplication());
        // The new width and height are stored on the video view exactly as given.
        new VideoSizeListener(video, 0).onVideoSizeChanged(null, 640, 360);
        assertEquals(640, video.videoWidth);
        assertEquals(360, video.videoHeight);

        View target = new View(RuntimeEnvironment.getApplication());
        List<Object> closed = new ArrayList<>();
        KeyDispatcher back = new KeyDispatcher((kotlin.jvm.functions.Function1<Object, Object>) v -> closed.add(v), target, 1);
        // Only the key-up of back counts: key-down returns false and closes nothing, while key-up
        // returns true and passes the target to the function once.
        assertFalse(back.onKey(target, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(back.onKey(target, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, closed.size());
        assertSame(target, closed.get(0));

        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        View adView = new View(RuntimeEnvironment.getApplication());
        // The view must be focusable in touch mode to take focus from a touch.
        adView.setFocusableInTouchMode(true);
        // Kind 2 gives the view focus and returns false so the touch continues; kind 3 consumes
        // it.
        assertFalse(new TouchListenerDispatcher(2).onTouch(adView, down));
        assertTrue(adView.hasFocus());
        assertTrue(new TouchListenerDispatcher(3).onTouch(adView, down));

        cb webView = new cb();
        // Each layout pass reaches its own target once.
        new LayoutListener(webView, 0).onGlobalLayout();
        assertEquals(1, webView.layouts);
        AccessibilityListDelegate delegate = new AccessibilityListDelegate();
        new LayoutListener(delegate, 1).onGlobalLayout();
        assertEquals(1, delegate.layouts);

        m1_2 loader = new m1_2();
        // Kind 3 on the loader records e.
        new M1TaskRunnable(loader, 3).run();
        assertEquals("e", loader.last);
    }
}
