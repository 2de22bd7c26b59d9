/*
 * Robolectric tests of small activity, back-handling, DRM and window helpers, run against real
 * framework objects and fakes. Each test checks a visible effect: a cleared ViewModel, a menu
 * build count, recorded back priorities and calls, or changed layout params. Each test builds its
 * own objects. The back test replaces the platform dispatcher with a map-backed fake so it can
 * read the priorities back.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.TextPaint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPartsTest {
    /**
     * Public, static and with a no-arg constructor, so ViewModelProvider's default factory can
     * create it; onCleared records that the store was cleared.
     */
    public static class Probe extends ViewModel {
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    @Test
    public void lifecycleObserversActOnTheirEventOnly() {
        // setup drives the activity through create, start and resume, so its lifecycle and
        // ViewModelStore are live.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Probe probe = new ViewModelProvider(activity).get(Probe.class);
        ActivityLifecycleObserver viewModelClearer = new ActivityLifecycleObserver(activity, 1);
        // The observer built with kind 1 is expected to ignore ON_STOP and to clear the activity's
        // ViewModels only on ON_DESTROY.
        viewModelClearer.onStateChanged(activity, Lifecycle.Event.ON_STOP);
        assertFalse(probe.cleared);
        viewModelClearer.onStateChanged(activity, Lifecycle.Event.ON_DESTROY);
        assertTrue(probe.cleared);

        // A one-element array, because the anonymous provider can only change state that it
        // reaches through an effectively final variable.
        int[] menusCreated = {0};
        MenuProvider provider = new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menusCreated[0]++;
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                return false;
            }
        };
        // The empty runnable is the invalidate callback, which this test does not need.
        MenuHostHelper menuHost = new MenuHostHelper(() -> { });
        menuHost.addMenuProvider(provider);
        e_2 providerRemover = new e_2(menuHost, provider, 1);
        providerRemover.onStateChanged(activity, Lifecycle.Event.ON_PAUSE);
        menuHost.onCreateMenu(new MenuBuilder(activity), activity.getMenuInflater());
        providerRemover.onStateChanged(activity, Lifecycle.Event.ON_DESTROY);
        menuHost.onCreateMenu(new MenuBuilder(activity), activity.getMenuInflater());
        // The menu is built twice, once before ON_DESTROY and once after; the test expects only
        // the first build to reach the provider.
        assertEquals(1, menusCreated[0]);
    }

    @Test
    public void backCallbacksRegisterAtTheirPrioritiesAndRunTheirTargets() {
        // Fake dispatcher that records each registered callback with its priority and forgets it
        // on unregister.
        Map<OnBackInvokedCallback, Integer> registered = new HashMap<>();
        OnBackInvokedDispatcher dispatcher = new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                registered.put(callback, priority);
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {
                registered.remove(callback);
            }
        };
        List<String> handled = new ArrayList<>();
        BackInvokedCallback overlay = new BackInvokedCallback((Runnable) () -> handled.add("runnable"), 2);
        BackInvokedCallback plain = new BackInvokedCallback((Function0<Unit>) () -> {
            handled.add("function");
            return Unit.INSTANCE;
        }, 0);
        l_2.t(dispatcher, overlay);
        l_2.x(dispatcher, l_2.i(plain));
        // The test expects the kind 2 callback at overlay priority and the kind 0 callback at
        // default priority.
        assertEquals(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (int) registered.get(overlay));
        assertEquals(OnBackInvokedDispatcher.PRIORITY_DEFAULT, (int) registered.get(plain));
        overlay.onBackInvoked();
        plain.onBackInvoked();
        new BackInvokedCallback(new androidx.appcompat.app.l0_2(() -> handled.add("appcompat")), 1).onBackInvoked();
        // The order shows that each target ran once, when its callback was invoked; the third
        // callback is built with kind 1 around an appcompat wrapper.
        assertEquals(List.of("runnable", "function", "appcompat"), handled);
    }

    @Test
    public void drmSessionAcquiredReachesBothListenerForms() {
        List<String> calls = new ArrayList<>();
        DrmSessionEventListener listener = new DrmSessionEventListener() {
            @Override
            public void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
                calls.add("acquired " + windowIndex);
            }

            @Override
            public void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
                calls.add("acquired " + windowIndex + " " + state);
            }
        };
        // withParameters(2, null) fixes window index 2; the test expects both callback forms to be
        // called, the second with state 4.
        new j_2(new DrmSessionEventListener.EventDispatcher().withParameters(2, null), 4, listener, 6).run();
        assertEquals(List.of("acquired 2", "acquired 2 4"), calls);
    }

    @Test
    public void cutoutModesAndTextParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        android.support.v4.media.session.v_2.D(params);
        // The test expects the first call to set ALWAYS and the second to replace it with
        // SHORT_EDGES on the same params.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, params.layoutInDisplayCutoutMode);
        android.support.v4.media.session.v_2.x(params);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);
        TextPaint paint = new TextPaint();
        // assertSame checks identity: the built params are expected to keep the very paint that
        // was passed in, not a copy.
        assertSame(paint, android.support.v4.media.session.v_2.n(paint).build().getTextPaint());
    }
}
