/*
 * Checks the bridge's native functions, script-side objects and listener proxies on real SDK and
 * library objects under Robolectric. Every call shares one session that records each reported
 * event in `events`, so a test can check both what a native did to its arguments and what it
 * reported.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NativesTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Each report is stored as the event name followed by its argument count, so an event reported
     * with two arguments becomes "name2".
     */
    private final ScriptSession session = (event, args) -> events.add(event + args.size());

    @Test
    public void adapterNativesWorkOnTheirSdkObjectsAndReportCallbacks() {
        Context context = RuntimeEnvironment.getApplication();
        GoogleAdsAdapter google = new GoogleAdsAdapter("google");
        // Natives are looked up by their string name, so a renamed key fails here with a null
        // rather than a missing method.
        Map<String, JsFunction> natives = google.getAdapterMap();

        AdView view = new AdView(context);
        AdListener listener = new AdListener() { };
        // Arguments are the listener first and the view second; the view ends up holding that
        // exact listener instance.
        natives.get("SetAdListenerFunction").execute(Arrays.asList(listener, view), session);
        assertSame(listener, view.getAdListener());
        // A single argument is refused with IllegalArgumentException instead of being ignored.
        assertThrows(IllegalArgumentException.class,
                () -> natives.get("SetAdListenerFunction").execute(Collections.singletonList(view), session));

        List<String> shown = new ArrayList<>();
        FullScreenContentCallback original = new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                shown.add("failed");
            }
        };
        // The result is a wrapper that reports each callback to the session and then forwards it
        // to the callback it was given.
        FullScreenContentCallback wrapper = (FullScreenContentCallback) natives.get("FullScreenCallbackFunction")
                .execute(Collections.singletonList(original), session);
        wrapper.onAdFailedToShowFullScreenContent(null);
        // "google" is the adapter's name, then the callback name, then 2 for the two arguments the
        // session received.
        assertEquals(Collections.singletonList("google.onAdFailedToShowFullScreenContent2"), events);
        assertEquals(Collections.singletonList("failed"), shown);
        // The wrapper implements ListenerWrapper, which hands back the callback it wraps.
        assertSame(original, ((ListenerWrapper) wrapper).getListener());
        assertEquals(AdView.class, google.findClass(AdView.class.getName()));
    }

    @Test
    public void scriptObjectsKeepWhatTheScriptSets() throws Exception {
        JsCallHandler call = new JsCallHandler();
        call.setUrl("https://ad.test/c");
        // A score of -1.0 leaves SCORE out of the details entirely, as the next line checks.
        call.setScore(-1.0);
        assertFalse(call.toJson().getJSONObject(JsonKeys.DETAILS).has(JsonKeys.SCORE));
        call.setScore(0.5);
        call.setFlagged(true);
        JSONObject details = call.toJson().getJSONObject(JsonKeys.DETAILS);
        assertEquals(0.5, details.getDouble(JsonKeys.SCORE), 0);
        assertTrue(details.getBoolean(JsonKeys.FLAGGED));
        // Invoking a method name the handler doesn't know yields null rather than an exception.
        assertNull(call.invoke("noSuchMethod", Collections.emptyList(), session));

        Holder holder = Holder.fromValue(2);
        Field field = Holder.class.getDeclaredField("value");
        field.setAccessible(true);
        // With a Field, the binding reads that field from the owner: a holder made from 2 gives 2.
        assertEquals(2, new ValueBinding<Integer>(field, holder, null).getValue().intValue());
        List<String> list = new ArrayList<>();
        // When the first argument isn't a Field, getValue returns that same object.
        assertSame(list, new ValueBinding<List<String>>(list, list, null).getValue());
        // A Field with no owner object gives null rather than throwing.
        assertNull(new ValueBinding<Object>(field, null, null).getValue());
    }

    @Test
    public void proxiedListenersSeeEachCallBeforeTheTarget() {
        List<String> seen = new ArrayList<>();
        Runnable target = () -> seen.add("target");
        // The handler records the method name before the call reaches the target, which gives the
        // order "run", "target".
        Object proxy = ProxyUtils.createProxy(Runnable.class, target, (p, method, args) -> seen.add(method.getName()));
        ((Runnable) proxy).run();
        assertEquals(Arrays.asList("run", "target"), seen);
        assertTrue(ProxyUtils.isProxy(proxy));
        assertFalse(ProxyUtils.isProxy(target));
        assertSame(target, ((ListenerWrapper) proxy).getListener());
    }
}
