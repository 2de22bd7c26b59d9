/*
 * Turns ad-network lifecycle events into processor submissions, activity listeners and session
 * calls for one ad. The constructor builds a child ScriptScope, attaches this handler to the
 * parent scope under the registry key, creates the EventProcessor, and then replays the registry's
 * pending events. dispatchEvent sends each event to one of five branches. Three of them resolve
 * the payload and submit it to the processor with paired callback objects, then may register a
 * CallbackRegistry entry. The other two install an activity listener or a DelayedActivityNotifier.
 * release() tears the processor and both listeners down. Other classes call the static helpers to
 * reach private methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance belongs to one registry key. The registry supplies the pending events, the bridges
 * and the command configs that this class looks up by name.
 */
public class LifecycleEventHandler {

    private EventSink eventSink;
    private AdNetworkAdapter adapter;
    private HandlerRegistry registry;
    private ScriptScope scope;
    private ScriptSession bridge;
    /**
     * Holds whatever setConfig stored, and getConfig returns exactly this. It stays null until
     * setConfig is called.
     */
    private JSONObject payload;
    private AdRequestResult host;
    private EventProcessor processor;
    /**
     * The activity listener added to AppActivityTracker by the first event of kind 3. It is
     * non-null only while registered, so later events of that kind do nothing until release()
     * clears it.
     */
    private ActivityCallbacks pendingTask = null;
    /**
     * Replaced each time an event of kind 4 arrives. The previous notifier is released first, so
     * at most one of them is held at a time.
     */
    private DelayedActivityNotifier sessionTracker;

    /**
     * The order of the steps matters. The processor must exist before dispatchPending runs,
     * because every dispatched event submits to it. The scope must be set up before events can
     * reach command bridges that receive it.
     */
    public LifecycleEventHandler(AdRequestResult result, EventSink eventSink, AdNetworkAdapter adapter, HandlerRegistry registry, ScriptScope parentScope) {
        this.registry = registry;
        // The child scope starts from an empty map and links to parentScope, so lookups can fall
        // back to the parent. It then takes the registry's defaults as its config.
        scope = new ScriptScope(new HashMap<>(), parentScope, true);
        scope.setConfig(getRegistry().getDefaults());
        // Registers this handler in the parent scope under the registry key, which makes it
        // reachable from there by that key.
        parentScope.attach(registry.getKey(), this);
        this.eventSink = eventSink;
        this.adapter = adapter;
        bridge = createBridge();
        host = result;
        processor = new EventProcessor();

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String str1 = decodeBytes((byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44), "", 27 + (ViewConfiguration.getWindowTouchSlop() >> 8));
        // Registers a reporter for one fixed event with an empty argument list. This happens
        // before any pending event is replayed.
        registerReporter(str1.intern(), new ArrayList<>());
        // Must run last, since dispatchEvent uses processor, adapter, host and bridge, which are
        // all set above.
        dispatchPending();
    }

    private ScriptSession createBridge(){
        return new SessionBridge(this);
    }

    private ActivityCallbacks createActivityCallbacks(){
        return new ActivityCallbacksImpl(this);
    }

    /**
     * Works on the processor in three steps: drain, then resume, then flush. It then unregisters
     * and nulls both activity hooks, so calling release again skips them. After this, getBridge
     * returns null.
     */
    public final void release() {
        drainProcessor();
        resumeProcessor();
        flushProcessor();
        if (pendingTask != null) {
            AppActivityTracker.getInstance().removeListener(pendingTask);
            pendingTask = null;
        }
        if (sessionTracker != null) {
            sessionTracker.release();
            sessionTracker = null;
        }
        bridge = null;
    }

    private void drainProcessor(){
        processor.drain();
    }

    /**
     * Replays the registry's pending events in list order. Each one first passes through
     * shouldDispatch, so events of an excluded ad type are skipped without any log.
     */
    private void dispatchPending() {
        List<EventData> callbacks = getRegistry().getPending();
        for (EventData d : callbacks) {
            if (shouldDispatch(d)){
                dispatchEvent(d);
            }
        }
    }

    private void flushProcessor(){
        processor.flush();
    }

    private void resumeProcessor(){
        processor.resume();
    }

    private TrackingInfo getTrackingInfo() {
        return getHost().getTrackingInfo();
    }

    public static ScriptScope getScope(LifecycleEventHandler handler) {
        return handler.scope;
    }

    public final EventSink getEventSink() {
        return eventSink;
    }

    public final AdNetworkAdapter getAdapter() {
        return adapter;
    }

    public final HandlerRegistry getRegistry() {
        return registry;
    }

    /**
     * Builds a fresh object with three host values. KEY_ID holds the app id, KEY_SESSION holds the
     * SDK version and KEY_VERSION holds the device id. mergeWithDefaults uses it as the base for
     * every session call.
     */
    public final JSONObject buildDeviceInfo() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(JsonKeys.KEY_ID, getHost().getAppId());

            obj.put(JsonKeys.KEY_SESSION, getHost().getSdkVersion());

            obj.put(JsonKeys.KEY_VERSION, getHost().getDeviceId());
        } catch (JSONException e) {
            String str1 = decodeBytes((byte) (117 - (TextUtils.lastIndexOf("",'0',0) - 0)), "", 16 - (TextUtils.getCapsMode("", 0, 0) - 0));
            String str2 = decodeBytes((byte) (46 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "", 27 + (ViewConfiguration.getTouchSlop() >> 8));
            // On a JSONException, logs the message and still returns the object, which keeps
            // whatever fields were put before the failure.
            DeveloperLog.error(str1.intern(), str2.intern() + e.getLocalizedMessage());
        }
        return obj;
    }

    /**
     * The result is the host package name, then a fixed separator, then the registry key. Every
     * DebugLog call in this class uses it as the tag.
     */
    public final String buildSessionKey() {
        String str = decodePairs("",1 + (TextUtils.indexOf("", "", 0) - 0));
        String key = getHost().getPackageName() + str.intern() + getRegistry().getKey();
        return key;
    }

    public final ScriptScope getStore() {
        return scope;
    }

    public final ScriptSession getBridge() {
        return bridge;
    }

    public final Context getContext(){
        return getHost().getContext();
    }

    public final JSONObject getConfig() {
        return payload;
    }

    public final void setConfig(JSONObject config) {
        // Stores the result of JsonUtils.cloneJson with the deep flag set, not the caller's object
        // itself.
        payload = JsonUtils.cloneJson(config, true);
    }

    public final AdRequestResult getHost() {
        return host;
    }

    /**
     * resolveKey returns null when a deferred class name in the payload cannot be found. In that
     * case nothing is sent. Two listeners are made, one flagged dummy (true) and one real (false),
     * and both go into a ListenerMerger through mergeListeners.
     */
    private void processRequest(EventData data) {
        JSONObject postData = resolveKey(data.getPayload());
        if (postData != null) {
            String classPath = data.getTag();

            ListenerCallback dummyListener = createListener(true);
            ListenerCallback realListener = createListener(false);
            // With an empty tag the request is sent without a HandlerRequest. With a tag, the tag
            // must name a registered bridge.
            if (!TextUtils.isEmpty(classPath)) {
                Bridge implement = findHandler(classPath);
                if (implement != null) {
                    // The HandlerRequest ties the request to this handler and to the bridge found
                    // for the tag.
                    HandlerRequest callback = new HandlerRequest();
                    callback.owner = this;
                    callback.handler = implement;
                    sendWithListenersAndCallback(postData, realListener, dummyListener, callback);
                } else {
                    String str = decodeBytes((byte) (37 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "", 22 - (ViewConfiguration.getTapTimeout() >> 16));
                    // A tag that names no bridge causes the request to be logged and dropped.
                    // processEvent behaves differently: it still sends.
                    DebugLog.error(buildSessionKey(), str.intern() + classPath + decodePairs("",10 - View.MeasureSpec.getSize(0)).intern(), null);
                }
            } else {
                sendWithListeners(postData, realListener, dummyListener);
            }
        }
    }

    /**
     * Returns null for a null name without asking the registry. Otherwise the registry's
     * findBridge decides the result.
     */
    public final Bridge findHandler(String name) {
        return (name != null) ? getRegistry().findBridge(name) : null;
    }

    /**
     * Works like processRequest but reads getHandlerName instead of getTag. It sends through the
     * handler path, together with a fresh ActivityCallbacks instance.
     */
    private void processEvent(EventData data) {
        JSONObject postData = resolveKey(data.getPayload());
        if (postData != null) {
            HandlerHolder callback = null;
            String classPath = data.getHandlerName();

            if (!TextUtils.isEmpty(classPath)) {
                Bridge implement = findHandler(classPath);
                if (implement != null) {
                    // The HandlerHolder also records the name, unlike the HandlerRequest built in
                    // processRequest.
                    callback = new HandlerHolder();
                    callback.owner = this;
                    callback.handler = implement;
                    callback.name = classPath;
                } else {
                    String str = decodeBytes((byte) (37 - View.MeasureSpec.getMode(0)), "", 22 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    DebugLog.error(buildSessionKey(), str.intern() + classPath + decodePairs("",9 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), null);
                }
            }
            // Sent even when callback is still null, whether the name was empty or resolved to no
            // bridge.
            sendWithHandler(postData, createHandler(false), createHandler(true), callback);
        }
    }

    /**
     * The simplest branch. It does no handler lookup and submits the resolved payload with a dummy
     * and a real WebViewTrackerListener.
     */
    private void processDeferred(EventData data) {
        JSONObject postData = resolveKey(data.getPayload());
        if (postData != null) {
            sendObject(postData, createCallback(false), createCallback(true));
        }
    }

    /**
     * Picks a branch index from 0 to 4 by event name, then runs that branch. A name that matches
     * none of the five leaves c at -1 and the event is ignored. The name must not be null, because
     * hashCode is called on it.
     */
    private void dispatchEvent(EventData data) {
        String action = data.getEventName();

        int c;
        // The hash only selects a candidate, and equals confirms it. A different name with a
        // colliding hash still gets -1.
        switch (action.hashCode()) {
            case -1655966961:
                long uptimeMillis = SystemClock.uptimeMillis();
                String str1 = decodeBytes((byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 108), "" , 8 - (ViewConfiguration.getTouchSlop() >> 8));
                if (action.equals(str1.intern())){
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case 3619493:
                String str2 = decodeBytes((byte) (3 - (TypedValue.complexToFloat(0) > 0 ? 1 : TypedValue.complexToFloat(0) == 0 ? 0 : -1)), "" , 4 - (ViewConfiguration.getScrollBarSize() >> 8));
                if (action.equals(str2.intern())){
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case -787751952:
                String str3 = decodeBytes((byte) (10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), "" , 6 + (ViewConfiguration.getJumpTapTimeout() >> 16));
                if (action.equals(str3.intern())){
                    c = 2;
                    break;
                }
                c = -1;
                break;
            case -1825565413:
                String str4 = decodePairs("",16 - ExpandableListView.getPackedPositionChild(0L));
                if (action.equals(str4.intern())){
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case 1144592183:
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                String str5 = decodeBytes((byte) (82 + Color.argb(0,0,0,0)), "", 7 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                if (action.equals(str5.intern())){
                    c = 4;
                    break;
                }
                c = -1;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            // Branches 0 to 2 first submit the event. They then call dispatchWithTag with a name
            // fixed per branch, which extractValue later maps back to a config field.
            case 0:
                processEvent(data);
                String str6 = decodeBytes((byte) (108 - (byte) KeyEvent.getModifierMetaStateMask()), "", 8 - Color.alpha(0));
                dispatchWithTag(str6.intern(), data);
                break;
            case 1:
                processRequest(data);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                String str7 = decodeBytes((byte) (2 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), "", 5 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                dispatchWithTag(str7.intern(), data);
                break;
            case 2:
                processDeferred(data);
                String str8 = decodeBytes((byte) (58 - AndroidCharacter.getMirror('0')), "", 6 + KeyEvent.normalizeMetaState(0));
                dispatchWithTag(str8.intern(), data);
                break;
            case 3:
                // Only the first event of this kind installs a listener. Its list comes from
                // resolveNames, so entries whose class is not found are dropped, not fatal.
                if (pendingTask == null){
                    pendingTask = createCallbackTask(resolveNames(data.getCallbacks()));
                    AppActivityTracker.getInstance().addListener(pendingTask);
                }
                break;
            case 4:
                // The old notifier is released before the new one is built, so its callbacks stop
                // before the replacement takes over.
                if (sessionTracker != null) {
                    sessionTracker.release();
                }
                sessionTracker = new DelayedActivityNotifier(createListTask(resolveNames(data.getCallbacks())));
                break;
        }
    }

    /**
     * Keeps the input order. Names without the deferred suffix are copied unchanged. Suffixed
     * names are replaced by the resolved class name, or left out when the adapter finds no class.
     * For example, ["a", "b"+suffix] with no class for b gives ["a"].
     */
    private List<String> resolveNames(List<String> names) {
        ArrayList<String> result = new ArrayList<>();
        for (String str : names) {
            if (isDeferredName(str)) {
                String value = resolveClassName(str);
                if (value != null) {
                    result.add(value);
                }
            } else {
                result.add(str);
            }
        }
        return result;
    }

    /**
     * Edits the EventData payload in place and returns that same object, or null. First it reads a
     * prefix string, which optString gives as "" when absent, and removes a key. When the
     * forwarding flag is set and tracking info exists, it may rewrite a field with prefix plus the
     * tracking value and add a true flag. Finally every entry is resolved.
     */
    private JSONObject resolveKey(JSONObject obj) {
        String str1 = decodeBytes((byte) (124 + (ViewConfiguration.getScrollBarSize() >> 8)), "", 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        String prefix = obj.optString(str1.intern());

        String str2 = decodeBytes((byte) (124 + TextUtils.getTrimmedLength("")), "", 8 - View.resolveSize(0, 0));
        obj.remove(str2.intern());

        float length = PointF.length(0.0F, 0.0F);
        String str3 = decodePairs("",8 + (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
        boolean externalForwarding = obj.optBoolean(str3.intern());

        // A missing flag reads as false under optBoolean, so without it no tracking fields are
        // touched.
        if (externalForwarding) {
            TrackingInfo info = getTrackingInfo();
            if (info != null) {
                String value = info.getValue();
                // The replacement happens only for a non-empty tracking value: the old key is
                // removed and the new field is set to prefix followed by the value.
                if (!TextUtils.isEmpty(value)) {
                    String str = decodePairs("",8 + (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    obj.remove(str.intern());
                    try {
                        String str4 = decodePairs("",10 - KeyEvent.getDeadChar(0, 0));;
                        obj.put(str4.intern(), prefix + value);
                    } catch (JSONException e) {
                        // ignored
                    }
                }
                // Checked separately from the value, so an active tracker with an empty value
                // still gets the flag.
                if (info.isActive()) {
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        String str6 = decodeBytes((byte) (74 + (ViewConfiguration.getScrollBarSize() >> 8)), "", 9 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        obj.put(str6.intern(), true);
                    } catch (JSONException e) {
                        // ignored
                    }
                }
            }
        }

        // Stops at the first entry that fails, and the whole payload becomes null. The caller then
        // sends nothing, so a single unresolved name blocks the event.
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!resolveKeyEntry(obj, key)) {
                obj = null;
                break;
            }
        }
        return obj;
    }

    /**
     * String values with the deferred suffix are swapped for the resolved class name. An
     * unresolved one logs a warning and returns false. Arrays go through resolveNames, where
     * unresolved elements are only dropped and never fail. Other value types pass unchanged.
     */
    private boolean resolveKeyEntry(JSONObject obj, String key) {
        Object value = obj.opt(key);
        if (value instanceof String) {
            String strValue = (String) value;
            if (isDeferredName(strValue)) {
                String className = resolveClassName(strValue);
                if (className != null) {
                    try {
                        obj.put(key, className);
                    } catch (JSONException ignored) {
                        // ignored
                    }
                } else {
                    String str = decodePairs("",6 + KeyEvent.normalizeMetaState(0));
                    String str2 = decodeBytes((byte) (101 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "", 36 + View.getDefaultSize(0, 0));
                    DebugLog.warn(buildSessionKey(), str.intern() + strValue + str2.intern());
                    return false;
                }
            }
        } else if (value instanceof JSONArray) {
            try {
                List<String> resolvedNames = resolveNames(JsonUtils.toStringList((JSONArray) value));
                // The array is rebuilt from the resolved list, so its length can shrink when names
                // are dropped.
                obj.put(key, new JSONArray(resolvedNames));
            } catch (JSONException ignored) {
                // ignored
            }
        }
        return true;
    }

    /**
     * A pure suffix test on the name. A null name throws a NullPointerException from endsWith.
     */
    private static boolean isDeferredName(String name) {
        String str = decodeBytes((byte) (39 + MotionEvent.axisFromString("")), "", 6 + (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        return name.endsWith(str.intern());
    }

    /**
     * Joins the event name with a fixed string through NameUtils.join and asks the adapter for
     * that class. Returns the class's getName, or null when the adapter finds nothing.
     */
    private String resolveClassName(String event) {
        Class<?> clazz;
        String str = decodeBytes((byte) (38 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), "", 6 - ExpandableListView.getPackedPositionType(0L));
        clazz = getAdapter().findClass(NameUtils.join(event, str.intern()));
        if (clazz != null) {
            return clazz.getName();
        }
        return null;
    }

    private void sendObject(JSONObject obj, WebViewTrackerListener dummyCallback, WebViewTrackerListener realCallback) {
        // Null callbacks are replaced by default listeners before submission, so the processor
        // always gets a WebViewEventForwarder with two listeners.
        processor.submit(obj, createWebViewCallbacks(dummyCallback, realCallback));
    }

    /**
     * An event passes when no exclusion list exists, when its type is UNKNOWN, or when the list
     * lacks its type. With the list [X], an event of type X is skipped, while an UNKNOWN event
     * passes even if UNKNOWN were listed.
     */
    private static boolean shouldDispatch(EventData eventData) {
        ConfigHolder sdkConfig = ConfigHolder.getInstance();
        List excludedAdTypes = sdkConfig.getExcludedAdTypes();
        ISAdQualityAdType adType = eventData.getAdType();

        return excludedAdTypes == null || adType == ISAdQualityAdType.UNKNOWN || !excludedAdTypes.contains(adType);
    }

    private void sendWithHandler(JSONObject obj, HandlerCallback dummyCallback, HandlerCallback realCallback, ProcessorCallback callback) {
        // A new ActivityCallbacksImpl is created for every submission. No instance is shared
        // between events.
        processor.submitHandler(obj, mergeHandlers(dummyCallback, realCallback), createActivityCallbacks(), callback);
    }

    private void sendWithListeners(JSONObject obj, ListenerCallback dummyCallback, ListenerCallback realCallback) {
        processor.submitListener(obj, mergeListeners(dummyCallback, realCallback));
    }

    private void sendWithListenersAndCallback(JSONObject obj, ListenerCallback dummyCallback, ListenerCallback realCallback, ImplMatcher callback) {
        processor.submitListenerWithCallback(obj, mergeListeners(dummyCallback, realCallback), callback);
    }

    private WebViewTrackerListener createWebViewCallbacks(WebViewTrackerListener dummyCallback, WebViewTrackerListener realCallback) {
        // Nulls are replaced by plain WebViewTrackerListener instances, so the forwarder never
        // holds null. Note that the real listener is passed as the first constructor argument.
        dummyCallback = (dummyCallback != null) ? dummyCallback : new WebViewTrackerListener();
        realCallback = (realCallback != null) ? realCallback : new WebViewTrackerListener();
        return new WebViewEventForwarder(realCallback, dummyCallback);
    }

    private HandlerCallback createHandler(boolean isDummy) {
        return new HandlerImpl(this, isDummy);
    }

    private ListenerCallback createListener(boolean isDummy) {
        return new ListenerImpl(this, isDummy);
    }

    private WebViewTrackerListener createCallback(boolean isDummy) {
        return new WebViewTrackerListenerImpl(this, isDummy);
    }

    private ActivityCallbacks createCallbackTask(List<String> actions) {
        return new ActivityLifecycleReporter(this, actions);
    }

    private ListTask createListTask(List<String> actions) {
        return new ListTaskImpl(this, actions);
    }

    /**
     * An empty whitelist allows every activity. Otherwise the activity's fully qualified class
     * name must be in the list exactly. A null activity throws only when the list is non-empty.
     */
    private static boolean isActivityWhitelisted(Activity activity, List<String> whitelist) {
        return whitelist.isEmpty() || whitelist.contains(activity.getClass().getName());
    }

    private HandlerCallback mergeHandlers(HandlerCallback dummyCallback, HandlerCallback realCallback) {
        // As in createWebViewCallbacks, nulls become default HandlerCallback instances, and the
        // merger takes the real one first.
        dummyCallback = (dummyCallback != null) ? dummyCallback : new HandlerCallback();
        realCallback = (realCallback != null) ? realCallback : new HandlerCallback();

        return new HandlerMerger(realCallback, dummyCallback);
    }

    private ListenerCallback mergeListeners(ListenerCallback dummyCallback, ListenerCallback realCallback) {
        dummyCallback = (dummyCallback != null) ? dummyCallback : new ListenerCallback();
        realCallback = (realCallback != null) ? realCallback : new ListenerCallback();

        return new ListenerMerger(realCallback, dummyCallback);
    }

    /**
     * Gives other classes, such as the callback objects built with this handler, a way to reach
     * the private delivery method.
     */
    public static void deliverResult(LifecycleEventHandler handler, Target wrapper, boolean dispatch) {
        handler.deliverToTracker(wrapper, dispatch);
    }

    /**
     * Static entry point that forwards the flags unchanged to the private command runner.
     */
    public static void dispatchCommand(LifecycleEventHandler handler, String name, boolean saveToConfig, boolean loadFromConfig, List arguments) {
        handler.invokeCommandWithFlags(name, saveToConfig, loadFromConfig, arguments);
    }

    public static boolean isActivityAllowed(Activity activity, List whitelist){
        return isActivityWhitelisted(activity, whitelist);
    }

    public static JSONObject createActivityEvent(LifecycleEventHandler handler, Activity activity, Bundle bundle){
        return handler.buildActivityEvent(activity, bundle);
    }

    /**
     * Resolves the payload again and acts only when a marker field is present. It parses an entry
     * from a second field, which may be missing and so null. The entry is stored in
     * CallbackRegistry under the value extractValue picks for this branch name, and only when
     * parsing succeeded.
     */
    private void dispatchWithTag(String name, EventData data) {
        JSONObject config = resolveKey(data.getPayload());
        if (config != null) {
            String str = decodePairs("",18 + (android.os.Process.myTid() >> 22));
            if (config.has(str.intern())) {
                long uptimeMillis = SystemClock.uptimeMillis();
                String value = config.optString(decodePairs("",19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), null);
                // A null or unparsable value makes parse return null, and then nothing is
                // registered.
                CallbackRegistry.Entry action = CallbackRegistry.Entry.parse(value);
                String key = extractValue(name, config);
                if (action != null) {
                    CallbackRegistry.getInstance().register(key, action);
                }
            }
        }
    }

    /**
     * Uses the same hash-then-equals match as dispatchEvent to tie each of three branch names to
     * one config field. An unknown name returns null at once. A missing field also gives null
     * through optString's default.
     */
    private static String extractValue(String name, JSONObject config) {
        int c;
        switch (name.hashCode()) {
            case -1655966961:
                float complexToFraction = TypedValue.complexToFraction(0, 0, 0);
                String str = decodeBytes((byte) (109 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "", 8 + (complexToFraction > 0 ? 1 : (complexToFraction == 0 ? 0 : -1)));
                if (name.equals(str.intern())){
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case 3619493:
                String str2 = decodeBytes((byte) (3 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "", 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                if (name.equals(str2.intern())){
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case -787751952:
                String str3 = decodeBytes((byte) (10 + (KeyEvent.getMaxKeyCode() >> 16)), "", 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                if (name.equals(str3.intern())){
                    c = 2;
                    break;
                }
                c = -1;
                break;
            default:
                return null;
        }

        switch (c){
            case 0:
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                String str = decodeBytes((byte) (116 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), "", 14 + (KeyEvent.getMaxKeyCode() >> 16));
                return config.optString(str.intern(), null);

            case 1:
                return config.optString(decodePairs("",15 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), null);

            case 2:
                String str2 = decodePairs("",13 + View.resolveSizeAndState(0, 0, 0));
                return config.optString(str2.intern(), null);
        }
        return null;
    }

    public final void forwardEvent(JsonCall data) {
        // Passes the call straight to the host session without any checks.
        host.getSession().handle(data);
    }

    /**
     * Two special actions first pass the raw payload to setConfigData or preload and then
     * continue. Every other known JsonKeys action sends a copy of the device info merged with the
     * payload to one session method. An action matching none of them is dispatched with the
     * original, unmerged payload.
     */
    public final void handleLifecycle(String action, JSONObject payload) {
        if (action.equals(decodePairs("",12 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
            host.getSession().setConfigData(payload);
        }else if (action.equals(decodeBytes((byte) (115 + (ViewConfiguration.getLongPressTimeout() >> 16)), "", 9 + (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
            host.getSession().preload(payload);
        }

        // Each call builds its merged object fresh from buildDeviceInfo, so session methods never
        // share one instance.
        JSONObject merged = JsonUtils.copyJson(mergeWithDefaults(payload));
        if (action.equals(JsonKeys.ACTION_INIT)) {
                host.getSession().start(merged);
        } else if (action.equals(JsonKeys.ACTION_START)) {
                host.getSession().resume(merged);
        } else if (action.equals(JsonKeys.ACTION_STOP)) {
                host.getSession().pause(merged);
        } else if (action.equals(JsonKeys.ACTION_PAUSE)) {
                host.getSession().stop(merged);
        } else if (action.equals(JsonKeys.ACTION_RESUME)) {
                host.getSession().click(merged);
        } else if (action.equals(JsonKeys.ACTION_EVENT)) {
                host.getSession().touch(merged);
        } else if (action.equals(JsonKeys.ACTION_REPORT)) {
                host.getSession().track(merged);
        } else {
                host.getSession().dispatch(action, payload);
        }
    }

    /**
     * mergedPayload and defaultData are the same object. The merge writes the payload's fields
     * into the fresh device-info object, never into the caller's payload.
     */
    private JSONObject mergeWithDefaults(JSONObject payload) {
        JSONObject defaultData = buildDeviceInfo();
        JSONObject mergedPayload = defaultData;
        JsonUtils.mergeJsonFields(defaultData, payload);
        return mergedPayload;
    }
    
    /**
     * Holds the same three host fields as buildDeviceInfo plus the activity's class name. One
     * extra flag is set to true only when a non-null bundle is passed. On a JSONException it logs
     * and returns the partly built object.
     */
    private JSONObject buildActivityEvent(Activity param1, Bundle param2) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(JsonKeys.KEY_ID, getHost().getAppId());
            jsonObject.put(JsonKeys.KEY_VERSION, getHost().getDeviceId());
            jsonObject.put(JsonKeys.KEY_SESSION, getHost().getSdkVersion());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String str3 = decodePairs("", 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            jsonObject.put(str3.intern(), param1.getClass().getName());
            if (param2 != null) {
                String str4 = decodeBytes((byte) (80 + TextUtils.indexOf("",'0', 0, 0)), "", 8 - (ViewConfiguration.getTapTimeout()>> 16));
                jsonObject.put(str4.intern(), true);
            }
        } catch (JSONException jSONException) {
            String str1 = decodeBytes((byte) (118 - (ViewConfiguration.getLongPressTimeout() >> 16)), "", 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            String str2 = decodePairs("", 30 + Color.blue(0));
            DeveloperLog.error(str1.intern(), str2.intern());
        }
        return jsonObject;
    }

    /**
     * Finds the command's config and then its bridge. It runs the bridge only when both boolean
     * flags equal the config's isVerbose and isEnabled values. For example, saveToConfig true
     * against a non-verbose config returns silently. Any Throwable, including one thrown by the
     * bridge, is logged with the command name and not rethrown.
     */
    private void invokeCommandWithFlags(String commandName, boolean saveToConfig, boolean loadFromConfig, List<Object> arguments) {
        try {
            ScriptConfig action = registry.lookupConfig(commandName);
            if (action != null) {
                Bridge implement = registry.findBridge(action.getValue());
                // A config that points to an unregistered bridge is logged as an error and
                // skipped.
                if (implement == null) {
                    String str1 = decodeBytes((byte) (37 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "", TextUtils.getOffsetBefore("", 0) + 22);
                    String str2 = decodePairs("",10 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    DebugLog.error(buildSessionKey(), str1.intern() + action.getValue() + str2.intern(), null);
                    return;
                }

                if (saveToConfig != action.isVerbose()) {
                    return;
                }

                if (loadFromConfig != action.isEnabled()) {
                    return;
                }

                // When the SDK reports it is ready, each command that runs is also logged as a
                // warning with its name.
                if (SdkInitNotifier.getInstance().isReady()) {
                    DebugLog.warn(buildSessionKey(), commandName);
                }
                implement.invoke(scope, this, arguments);
            }
        } catch (Throwable e) {
            String str1 = decodeBytes((byte) (59 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), "", 21 - TextUtils.indexOf("","", 0, 0));
            DebugLog.error(buildSessionKey(), str1.intern() + commandName, e);
        }
    }

    // ----------------------------------------------------------------
    // Utility
    // ----------------------------------------------------------------

    private void deliverToTracker(Target callback, boolean asyncNotify) {
        // With asyncNotify false the target goes straight to AdEvent.dispatch. With true it is
        // wrapped in a TargetReleaseAction and given to dispatchRelease. Any failure is swallowed,
        // so callers never see an exception from here.
        try {
            if (!asyncNotify) {
                AdEvent.dispatch(callback);
            } else {
                AdEvent.dispatchRelease(new TargetReleaseAction(callback));
            }
        } catch (Throwable e) {
            // Ignore failures in tracker
        }
    }

    /**
     * Builds three task objects from the same event and argument list. The first is subscribed,
     * the second attached, and the third delivered through deliverToTracker with asyncNotify set.
     */
    private void registerReporter(String event, List<Object> args) {
        AdEvent.subscribe(new CallerThreadEventTask(this, event, args));
        AdEvent.attach(new BackgroundEventTask(this, event, args));
        deliverToTracker(new MainThreadEventTask(this ,event, args), true);
    }

    public final void reportEvent(String event, List<Object> args) {
        // Public events get a fixed prefix on their name before registration, which keeps them
        // apart from the internal event registered in the constructor.
        String str = decodePairs("", 64 - AndroidCharacter.getMirror('0'));
        registerReporter(str.intern() + event, args);
    }

    // Decodes pairs of characters through the substitution alphabet
    private static String decodeBytes(byte key, String charSequence, int length) {
        // All working values live in static DecodeState fields, so the whole decode runs under one
        // lock. The result has exactly the requested length, and the input must have at least that
        // many chars. With an odd length, the last char is handled alone by subtracting the key,
        // and the rest are handled in pairs.
        char[] chars = charSequence != null ? charSequence.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] alphabet = LifecycleEventHandler.alphabet;
            char modulus = LifecycleEventHandler.charModulus;
            char[] result = new char[length];

            if (length % 2 != 0) {
                --length;
                result[length] = (char) (chars[length] - key);
            }

            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.first = chars[DecodeState.index];
                    DecodeState.second = chars[DecodeState.index + 1];

                    // Two equal chars are each shifted down by the key and never looked up in the
                    // alphabet.
                    if (DecodeState.first == DecodeState.second) {
                        result[DecodeState.index] = (char) (DecodeState.first - key);
                        result[DecodeState.index + 1] = (char) (DecodeState.second - key);
                    } else {
                        // Each char is split into a row (quotient) and a column (remainder) by the
                        // modulus. With a modulus of 7, a char value of 23 gives row 3 and column
                        // 2.
                        DecodeState.row1 = DecodeState.first / modulus;
                        DecodeState.col1 = DecodeState.first % modulus;
                        DecodeState.row2 = DecodeState.second / modulus;
                        DecodeState.col2 = DecodeState.second % modulus;

                        // Chars in the same column get their rows changed, and chars in the same
                        // row get their columns changed. Otherwise each takes the other's column,
                        // and the results are read from the alphabet at row times modulus plus
                        // column.
                        if (DecodeState.col1 == DecodeState.col2) {
                            DecodeState.row1 = com.caverock.androidsvg.q1_2.w(DecodeState.row1, modulus, 1, modulus);
                            DecodeState.row2 = com.caverock.androidsvg.q1_2.w(DecodeState.row2, modulus, 1, modulus);
                            char char1 = alphabet[DecodeState.row1 * modulus + DecodeState.col1];
                            char char2 = alphabet[DecodeState.row2 * modulus + DecodeState.col2];
                            result[DecodeState.index] = char1;
                            result[DecodeState.index + 1] = char2;
                        } else if (DecodeState.row1 == DecodeState.row2) {
                            DecodeState.col1 = com.caverock.androidsvg.q1_2.w(DecodeState.col1, modulus, 1, modulus);
                            DecodeState.col2 = com.caverock.androidsvg.q1_2.w(DecodeState.col2, modulus, 1, modulus);
                            char char1 = alphabet[DecodeState.row1 * modulus + DecodeState.col1];
                            char char2 = alphabet[DecodeState.row2 * modulus + DecodeState.col2];
                            result[DecodeState.index] = char1;
                            result[DecodeState.index + 1] = char2;
                        } else {
                            char char1 = alphabet[DecodeState.row1 * modulus + DecodeState.col2];
                            char char2 = alphabet[DecodeState.row2 * modulus + DecodeState.col1];
                            result[DecodeState.index] = char1;
                            result[DecodeState.index + 1] = char2;
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            return new String(result);
        }
    }
// ---- Keys for decodePairs ----
private static char keyA = 0x7710;
/**
 * These four constants are mixed into every round of decodePairs. keyA and keyB feed the update of
 * the second char, and keyC and keyD feed the update of the first.
 */
private static char keyB = 0xB2EE;
private static char keyC = 0xB4D0;
private static char keyD = 0x1DCB;

// ---- Substitution alphabet (empty) ----
private static char[] alphabet = new char[] {};

// ---- Alphabet row width for decodeBytes ----
private static char charModulus = 7;

// Decrypts two characters at a time in 16 rounds
private static String decodePairs(String input, int outputLength) {
    // Reads the input two chars at a time and runs 16 rounds on each pair, so the input length
    // must be even. Only the first outputLength chars are returned, which requires outputLength to
    // be no larger than the input length.
    char[] chars = input != null ? input.toCharArray() : null;
    synchronized (CharDecodeState.lock) {
        // allocate output (length == chars.length)
        char[] output = new char[chars.length];
        CharDecodeState.index = 0;
        char[] blockBuf = new char[2];

        while (CharDecodeState.index < chars.length) {
            // read two chars
            blockBuf[0] = chars[CharDecodeState.index++];
            blockBuf[1] = chars[CharDecodeState.index++];

            // The round sum starts at 58224 and drops by 40503 after each round, so after round
            // one it is 17721. The compound assignment on char narrows the result, so each char
            // wraps modulo 65536.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // The second char is updated first, from the first char's shifted values, the key
                // pair and the sum. The first char is then updated from the already changed second
                // char, so the two steps cannot be reordered.
                blockBuf[1] -= (
                    ((blockBuf[0] << 4) + keyA) ^
                    (blockBuf[0] + sum) ^
                    ((blockBuf[0] >>> 5) + keyB)
                );
                blockBuf[0] -= (
                    ((blockBuf[1] << 4) + keyC) ^
                    (blockBuf[1] + sum) ^
                    ((blockBuf[1] >>> 5) + keyD)
                );
                sum -= 40503;
            }

            // index has already moved past the pair, so the pair is written back at index minus
            // two and index minus one.
            output[CharDecodeState.index - 2] = blockBuf[0];
            output[CharDecodeState.index - 1] = blockBuf[1];
        }

        return new String(output, 0, outputLength);
    }
}




}
