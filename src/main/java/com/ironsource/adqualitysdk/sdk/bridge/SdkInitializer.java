/*
 * Runs SDK start-up as a SafeRunnable. It applies the ISAdQualityConfig to a SdkInitNotifier, then
 * builds the event sender, request executor, tracking client, activity tracker, ad controller,
 * revenue reporter and network listener, and stores each one on the notifier. Later objects read
 * earlier ones back from the notifier, so the order of construction matters. Each callback object
 * gets a reference to this initializer before it is registered. A throwable in the config block or
 * in the wiring block is logged and reported through notifyInitFailed with EXCEPTION_ON_INIT.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.io.UnsupportedEncodingException;

public final class SdkInitializer extends SafeRunnable {

    public static final char[] EMPTY_CHARS = {};

    public final SdkInitNotifier sdkController;
    public final ISAdQualityConfig config;
    public final String userKey;
    public final Application application;
    /**
     * May be null. In that case lifecycle registration uses the Application, and the activity
     * tracker is told that no activity was given.
     */
    public final Activity activity;

    public SdkInitializer(SdkInitNotifier controller, ISAdQualityConfig config, String userKey, Application application, Activity activity) {
        this.sdkController = controller;
        this.config = config;
        this.userKey = userKey;
        this.application = application;
        this.activity = activity;
    }

    /**
     * If the first block fails, the method returns before any component is created; the class
     * lookup in between never stops start-up.
     */
    @Override
    public final void doWork() throws UnsupportedEncodingException {
        SdkInitNotifier controller = sdkController;
        ISAdQualityConfig config = this.config;
        String userId;
        try {
            // Read first so it can be replaced later when the config does not set a user id.
            userId = config.getUserId();
            SdkInitNotifier.setLogLevel(controller, config.getLogLevel());
            DeveloperLog.log(decode(true, new int[]{}, "").intern(), decode(true, new int[]{}, null).intern() + userKey);
            LocalBroadcaster localBroadcaster = LocalBroadcaster.getInstance(application.getApplicationContext());
            localBroadcaster.resume();
            // Test mode is stored on the notifier and, when it is on, also reported in a debug log
            // line.
            SdkInitNotifier.setTestMode(controller, config.isTestMode());
            if (config.isTestMode()) {
                DeveloperLog.logDebug(decode(true, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern());
            }
        } catch (Throwable t) {
            String errorMsg = decode(false, new int[]{}, "").intern();
            ErrorLogger.log(decode(true, new int[]{}, "").intern(), errorMsg, t, true, false, true);
            SdkInitNotifier.notifyInitFailed(controller, ISAdQualityInitError.EXCEPTION_ON_INIT, errorMsg);
            return;
        }

        // Optional class lookup; failures are ignored
        try {
            // The loaded class is not used, and a failed load is swallowed; start-up goes on
            // either way.
            Class.forName(decode(true, new int[]{}, "").intern());
        } catch (Throwable ignored) {
        }

        Activity activity = this.activity;
        Context activityContext = activity;
        // activityContext aliases activity. Its null check picks the lifecycle registration here,
        // sets the activity-tracker flag, and chooses the context passed to startSdk.
        try {
            if (activityContext != null) {
                LifecycleHelper.registerActivity(activity);
            } else {
                LifecycleHelper.registerApplication(application);
            }

            // Session state is filled from the config before any component that receives it is
            // built.
            SdkInitNotifier.getSessionState(controller).setToken(this.userKey);
            SdkInitNotifier.getSessionState(controller).setName(config.getInitializationSource());
            SdkInitNotifier.getSessionState(controller).setPaused(config.getCoppa());
            SdkInitNotifier.getSessionState(controller).setDeviceIdType(config.getDeviceIdType());
            SdkInitNotifier.getSessionState(controller).setExtras(config.getMetaData());

            Context appContext = application.getApplicationContext();
            SdkInitNotifier.setAppContext(controller, appContext);
            // Must come before the session manager and the tracking client, because both read the
            // event sender back from the notifier.
            SdkInitNotifier.setEventSender(controller, new EventSender(appContext));
            String appKey = SdkInitNotifier.getSettings(controller).getAppKey();
            String requestValue = new String(new char[]{});
            SdkInitNotifier.setRequestExecutor(controller, new RequestExecutor(appContext, appKey, requestValue));
            SessionManager sessionManager = SessionManager.getInstance();
            EventSender eventSender = SdkInitNotifier.getEventSender(controller);
            SdkSettings sdkSettings = SdkInitNotifier.getSettings(controller);
            // Each callback gets this initializer through its public field before it is handed
            // over.
            SessionInitCallback sessionCallback = new SessionInitCallback();
            sessionCallback.initializer = this;
            sessionManager.init(appContext, eventSender, sdkSettings, sessionCallback, SdkInitNotifier.getSource(controller));
            SdkInitNotifier.setTrackingClient(controller, new TrackingClient(
                    appContext,
                    SdkInitNotifier.getEventSender(controller),
                    SdkInitNotifier.getSettings(controller).getHost()
            ));
            // Computed once and shared by the config callback, the activity tracker and the ad
            // controller.
            String appId = IdentityHelper.getAppId(appContext);
            ConfigCallback configCallback = new ConfigCallback();
            configCallback.initializer = this;
            configCallback.appId = appId;
            sessionManager.addListener(configCallback);
            SessionManager.getInstance().attachTracker(
                    SdkInitNotifier.getTrackingClient(controller));
            SdkInitNotifier.initAppContext(controller, appContext);
            SdkSessionState sessionState = SdkInitNotifier.getSessionState(controller);
            SdkSettings settings = SdkInitNotifier.getSettings(controller);
            // The fourth argument is true only when an Activity was supplied.
            SdkInitNotifier.setActivityTracker(controller, new ActivityTracker(
                    appContext,
                    sessionState,
                    settings,
                    activityContext != null,
                    appId,
                    new ProgressCallback(this)
            ));
            // When the config has no user id, the session is marked ready and the activity
            // tracker's user id replaces the value read at the start.
            if (!config.isUserIdSet()) {
                SdkInitNotifier.getSessionState(controller).markReady();
                userId = SdkInitNotifier.getActivityTracker(controller).getUserId();
            }
            // The ready callback is registered only when the notifier is enabled; the root-view
            // callback below is registered in every case.
            if (controller.isEnabled()) {
                ActivityTracker tracker = SdkInitNotifier.getActivityTracker(controller);
                ReadyCallback readyCallback = new ReadyCallback();
                readyCallback.initializer = this;
                tracker.setReadyCallback(readyCallback);
            }
            ActivityTracker tracker = SdkInitNotifier.getActivityTracker(controller);
            RootViewCallback rootViewCallback = new RootViewCallback();
            rootViewCallback.initializer = this;
            tracker.setRootViewCallback(rootViewCallback);
            TimeSource timeSource = new TimeSource();
            TrackingClient trackingClient = SdkInitNotifier.getTrackingClient(controller);
            tracker = SdkInitNotifier.getActivityTracker(controller);
            ConnectionCallback listener = new ConnectionCallback();
            listener.initializer = this;
            // Built only after the tracking client and the activity tracker exist, since it takes
            // both.
            SdkInitNotifier.setAdController(controller, new AdController(
                    trackingClient, tracker,
                    appId, timeSource, listener
            ));
            AdController adController = SdkInitNotifier.getAdController(controller);
            ErrorCallback errorCallback = new ErrorCallback();
            errorCallback.initializer = this;
            adController.addCallback(errorCallback);
            adController = SdkInitNotifier.getAdController(controller);
            SdkInitNotifier.setRevenueReporter(controller, new MediationRevenueReporter(adController));
            tracker = SdkInitNotifier.getActivityTracker(controller);
            SdkInitNotifier.setNetworkListener(controller, new NetworkListener(tracker));

            DeveloperLog.logInfo(decode(true, new int[]{}, "").intern(), decode(true, new int[]{}, null).intern() + SdkInitNotifier.getSettings(controller).getVersion());
            // Receives the activity if one was supplied, otherwise the application context,
            // together with the user id resolved above.
            SdkInitNotifier.startSdk(controller, activityContext == null ? appContext : activityContext, userId);
            SdkInitNotifier.startServices(controller, appContext);
            // The completion and ready notifications run last. Any exception before this point
            // leads to notifyInitFailed instead.
            SdkInitNotifier.onInitComplete(controller);
            SdkInitNotifier.onReady(controller);

        } catch (Throwable t) {
            String errorMsg = decode(false, new int[]{}, "").intern();
            ErrorLogger.log(decode(true, new int[]{}, "").intern(), errorMsg, t, true, false, true);
            SdkInitNotifier.notifyInitFailed(controller, ISAdQualityInitError.EXCEPTION_ON_INIT, errorMsg);
        }
    }

    // Decodes an obfuscated string from the shared character table
    public static String decode(boolean shouldXor, int[] decodingHeader, String key) throws UnsupportedEncodingException {
        byte[] keyBytes = key != null ? key.getBytes("") : null;
        String str;
        synchronized (ByteKeyState.lock) {
            int bytesOffset = decodingHeader[0];
            int bytesLength = decodingHeader[1];
            int xorByte = decodingHeader[2];
            int xorOffset = decodingHeader[3];
            char[] bytes2 = EMPTY_CHARS;
            char[] result = new char[bytesLength];
            System.arraycopy(bytes2, bytesOffset, result, 0, bytesLength);
            // With a key, each output char is twice the input char, plus one when that key byte is
            // 1, minus the previous output char. For example, inputs 5 and 7 with key bytes 1 and
            // 0 give 11, then 14 - 11 = 3. The key needs at least bytesLength bytes.
            if (keyBytes != null) {
                char[] tempBytes = new char[bytesLength];
                char prev = 0;
                for (ByteKeyState.index = 0; ByteKeyState.index < bytesLength; ByteKeyState.index++) {
                    if (keyBytes[ByteKeyState.index] == 1) {
                        tempBytes[ByteKeyState.index] = (char) ((result[ByteKeyState.index] << 1) + 1 - prev);
                    } else {
                        tempBytes[ByteKeyState.index] = (char) ((result[ByteKeyState.index] << 1) - prev);
                    }
                    prev = tempBytes[ByteKeyState.index];
                }
                result = tempBytes;
            }
            // Rotates left by xorOffset. With length 5 and offset 2, abcde becomes cdeab.
            if (xorOffset > 0) {
                char[] tempBytes = new char[bytesLength];
                System.arraycopy(result, 0, tempBytes, 0, bytesLength);
                System.arraycopy(tempBytes, 0, result, bytesLength - xorOffset, xorOffset);
                System.arraycopy(tempBytes, xorOffset, result, 0, bytesLength - xorOffset);
            }
            // When shouldXor is true, the step reverses char order; cdeab becomes baedc.
            if (shouldXor) {
                char[] tempBytes = new char[bytesLength];
                for (ByteKeyState.index = 0; ByteKeyState.index < bytesLength; ByteKeyState.index++) {
                    tempBytes[ByteKeyState.index] = result[bytesLength - ByteKeyState.index - 1];
                }
                result = tempBytes;
            }
            // Subtracts the header's third value from every char; a result below zero wraps modulo
            // 65536 because of char arithmetic.
            if (xorByte > 0) {
                for (ByteKeyState.index = 0; ByteKeyState.index < bytesLength; ByteKeyState.index++) {
                    result[ByteKeyState.index] -= decodingHeader[2];
                }
            }
            str = new String(result);
        }
        return str;
    }
}
