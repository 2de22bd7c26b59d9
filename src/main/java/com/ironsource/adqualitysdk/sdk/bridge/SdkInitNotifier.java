/*
 * Process-wide singleton that owns the SDK's start and the components it builds. initialize lets
 * only one start run at a time and runs SdkInitializer through AdEvent.execute. The initializer
 * stores components through the static setters, which are synchronized. onInitComplete marks the
 * SDK ready, and onReady or notifyInitFailed then tell the host's listener. A failure clears the
 * started flag so that initialize can run again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/**
 * The SDK's start and what it made: the start runs [SdkInitializer] on the SDK's thread, keeps the
 * parts it builds here and tells the host's listener how it ended.
 */
public final class SdkInitNotifier {

    private static final String TAG = "ISAdQuality";

    /**
     * Created lazily by getInstance and never replaced.
     */
    private static SdkInitNotifier instance;
    /**
     * Volatile so that isReady can read it without a lock while the SDK's thread writes it.
     */
    private volatile boolean ready;
    /**
     * Set by initialize and cleared only by notifyInitFailed.
     */
    private boolean started;
    /**
     * Starts true, so the SDK counts as enabled until setEnabled gets the server's answer.
     */
    private boolean enabled = true;
    private boolean testMode;
    private int logLevel;
    private final SdkSettings settings = new SdkSettings(this);
    private SdkSessionState sessionState;
    private Context appContext;
    private ISAdQualityInitListener initListener;
    private EventSender eventSender;
    private RequestExecutor requestExecutor;
    private TrackingClient trackingClient;
    private ActivityTracker activityTracker;
    private AdController adController;
    private MediationRevenueReporter revenueReporter;
    private NetworkListener networkListener;

    public static synchronized SdkInitNotifier getInstance() {
        if (instance == null) {
            instance = new SdkInitNotifier();
        }
        return instance;
    }

    /** Starts the SDK once; an activity given is the first one it watches. */
    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        // The check and the set happen under one lock, so two concurrent calls cannot both start
        // the SDK.
        synchronized (this) {
            if (started) {
                DeveloperLog.logInfo(TAG, "The SDK is already started");
                return;
            }
            started = true;
            initListener = config.getAdQualityInitListener();
        }
        // The cast assumes the application context is an Application instance.
        Application application = (Application) context.getApplicationContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        SdkInitializer initializer = new SdkInitializer(this, config, appKey, application, activity);
        // The initializer runs through AdEvent.execute, not on the caller's thread, so initialize
        // returns before the start finishes.
        AdEvent.execute(() -> {
            try {
                initializer.doWork();
            } catch (Throwable error) {
                // The initializer reports its own failures with hidden texts; one it can't report is told here.
                notifyInitFailed(this, ISAdQualityInitError.EXCEPTION_ON_INIT, "The SDK could not start: " + error);
            }
        });
    }

    /** Reports the revenue of an impression the app's own mediation paid. */
    public void reportRevenue(ISAdQualityCustomMediationRevenue revenue) {
        MediationRevenueReporter reporter;
        // The reporter is read under the lock but called outside it, so a slow report does not
        // block other locked methods.
        synchronized (this) {
            reporter = revenueReporter;
        }
        if (reporter == null) {
            DeveloperLog.logError(TAG, "Revenue is reported before the SDK has started");
            return;
        }
        reporter.reportRevenue(revenue);
    }

    /** Whether the SDK has finished starting. */
    public boolean isReady() {
        return ready;
    }

    /** Whether the SDK may watch the app: not when its server says no, nor for a child user (the session is paused then). */
    public synchronized boolean isEnabled() {
        // getSessionState creates the state on first use, so this never sees null; a paused
        // session disables the SDK even when the flag is true.
        return enabled && !getSessionState(this).isPaused();
    }

    public static synchronized void setEnabled(SdkInitNotifier owner, boolean enabled) {
        owner.enabled = enabled;
    }

    public static synchronized SdkSessionState getSessionState(SdkInitNotifier owner) {
        // Created lazily on first request; getSource returns the same object.
        if (owner.sessionState == null) {
            owner.sessionState = new SdkSessionState();
        }
        return owner.sessionState;
    }

    /** The state the server session is made from. */
    public static SdkSessionState getSource(SdkInitNotifier owner) {
        return getSessionState(owner);
    }

    public static SdkSettings getSettings(SdkInitNotifier owner) {
        return owner.settings;
    }

    public static void setLogLevel(SdkInitNotifier owner, int logLevel) {
        owner.logLevel = logLevel;
        // The level is stored and also passed to DeveloperLog, which is process-wide.
        DeveloperLog.setLevel(logLevel);
    }

    public static void setTestMode(SdkInitNotifier owner, boolean testMode) {
        owner.testMode = testMode;
    }

    public static synchronized void setAppContext(SdkInitNotifier owner, Context context) {
        owner.appContext = context;
    }

    /** Readies what lives with the app: the configuration of the last start. */
    public static void initAppContext(SdkInitNotifier owner, Context context) {
        // Only the context is used: ConfigHolder's singleton restores from it.
        ConfigHolder.getInstance().restore(context);
    }

    public static synchronized ISAdQualityInitListener getInitListener(SdkInitNotifier owner) {
        return owner.initListener;
    }

    public static synchronized void setInitListener(SdkInitNotifier owner, ISAdQualityInitListener listener) {
        owner.initListener = listener;
    }

    public static synchronized EventSender getEventSender(SdkInitNotifier owner) {
        return owner.eventSender;
    }

    public static synchronized void setEventSender(SdkInitNotifier owner, EventSender eventSender) {
        owner.eventSender = eventSender;
    }

    public static synchronized void setRequestExecutor(SdkInitNotifier owner, RequestExecutor executor) {
        owner.requestExecutor = executor;
    }

    public static synchronized TrackingClient getTrackingClient(SdkInitNotifier owner) {
        return owner.trackingClient;
    }

    public static synchronized void setTrackingClient(SdkInitNotifier owner, TrackingClient client) {
        owner.trackingClient = client;
    }

    public static synchronized ActivityTracker getActivityTracker(SdkInitNotifier owner) {
        return owner.activityTracker;
    }

    public static synchronized void setActivityTracker(SdkInitNotifier owner, ActivityTracker tracker) {
        owner.activityTracker = tracker;
    }

    public static synchronized AdController getAdController(SdkInitNotifier owner) {
        return owner.adController;
    }

    public static synchronized void setAdController(SdkInitNotifier owner, AdController controller) {
        owner.adController = controller;
    }

    public static synchronized void setRevenueReporter(SdkInitNotifier owner, MediationRevenueReporter reporter) {
        owner.revenueReporter = reporter;
    }

    public static synchronized void setNetworkListener(SdkInitNotifier owner, NetworkListener listener) {
        owner.networkListener = listener;
    }

    /** Starts the session of the user with the server. */
    public static void startSdk(SdkInitNotifier owner, Context context, String userId) {
        // setAdController must have run first, or this throws; the app key is the session state's
        // token, read through SdkSettings.
        getAdController(owner).begin(context, getSettings(owner).getAppKey(), userId);
    }

    /** Starts what watches the app: its network and the touches on the screens it watches. */
    public static void startServices(SdkInitNotifier owner, Context context) {
        // setNetworkListener must have run first; the overlay manager is a separate singleton
        // registered after it.
        owner.networkListener.register(context);
        ViewOverlayManager.getInstance().register();
    }

    public static void onInitComplete(SdkInitNotifier owner) {
        // Written without the lock; the volatile field makes it visible to isReady.
        owner.ready = true;
    }

    /** Tells the host's listener that the SDK started. */
    public static void onReady(SdkInitNotifier owner) {
        // Posted through AdEvent; the listener is cleared after success, so a second onReady
        // reaches no one.
        AdEvent.post(() -> {
            ISAdQualityInitListener listener = getInitListener(owner);
            if (listener != null) {
                listener.adQualitySdkInitSuccess();
                setInitListener(owner, null);
            }
        });
    }

    /** Tells the host's listener that the start failed; the host may start the SDK again. */
    public static void notifyInitFailed(SdkInitNotifier owner, ISAdQualityInitError error, String message) {
        // Both flags are reset together under the instance lock, so a later initialize passes its
        // started check.
        synchronized (owner) {
            owner.ready = false;
            owner.started = false;
        }
        DeveloperLog.logError(TAG, message);
        // The host is told by an InitFailureTask posted through AdEvent, after the error is
        // logged.
        AdEvent.post(new InitFailureTask(owner, error, message));
    }
}
