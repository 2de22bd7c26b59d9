package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewTracker extends BaseEventHandler {
    private static int flowState = 1;
    private static int flowStep;
    private static int[] cipherKeys = {};
    private final Map<WebView, WebViewObserver> webViewStates = new WeakHashMap<>();
    private final Map<View, WebViewTracker> viewOwners = new WeakHashMap<>();
    private final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();
    private ViewMatcher filter;
    private TrackingConfig config = new TrackingConfig();
    private final List<View> pendingViews = new ArrayList<>();
    private Class hostClass;
    private View.OnLayoutChangeListener layoutListener;
    private RootViewCallback lifecycleCallback;

    public WebViewTracker(JSONObject configObject, ViewMatcher matcher) {
        configure(configObject, matcher);
        registerListeners();
    }

    public static TrackingConfig getConfig(WebViewTracker tracker) {
        int i = flowStep;
        int i2 = i + 65;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        TrackingConfig trackingConfig = tracker.config;
        if (i3 == 0) {
            throw null;
        }
        i += 97;
        flowState = i % 128;
        return trackingConfig;
    }

    public static View.OnLayoutChangeListener getLayoutListener(WebViewTracker tracker) {
        int i = flowState;
        flowStep = (i + 79) % 128;
        View.OnLayoutChangeListener onLayoutChangeListener = tracker.layoutListener;
        flowStep = (i + 71) % 128;
        return onLayoutChangeListener;
    }

    public static List getPendingViews(WebViewTracker tracker) {
        int i = (flowStep + 31) % 128;
        flowState = i;
        List<View> list = tracker.pendingViews;
        flowStep = (i + 29) % 128;
        return list;
    }

    public static Class getHostClass(WebViewTracker tracker) {
        int i = flowStep;
        flowState = (i + 71) % 128;
        Class<?> cls = tracker.hostClass;
        int i2 = i + 123;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return cls;
    }

    public static Map getLayoutListeners(WebViewTracker tracker) {
        int i = flowStep;
        int i2 = i + 3;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        Map<View, View.OnLayoutChangeListener> map = tracker.layoutListeners;
        if (i3 == 0) {
            throw null;
        }
        i += 71;
        flowState = i % 128;
        return map;
    }

    public static void visitViewList(WebViewTracker tracker, List views) {
        int i = flowState + 75;
        flowStep = i % 128;
        int i2 = i % 2;
        tracker.visitViews(views);
        if (i2 != 0) {
            throw null;
        }
        flowStep = (flowState + 33) % 128;
    }

    public static void collectViews(Activity activity, View hostView, Class viewClass, boolean recursive, List viewTypes, List excludedPackages, List results) {
        flowStep = (flowState + 79) % 128;
        collectViewsFrom(activity, hostView, viewClass, recursive, viewTypes, excludedPackages, results);
        int i = flowState + 13;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final String describe(Object object) {
        int i = flowState + 39;
        flowStep = i % 128;
        if (i % 2 != 0) {
            resolveTag();
            throw null;
        }
        return resolveTag();
    }

    public final void configure(JSONObject configObject, ViewMatcher matcher) {
        this.config = new TrackingConfig(configObject);
        this.filter = matcher;
        int i = flowState + 39;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Posts a session for the current activity unless the view's activity class is listed in the config.
    public final void trackView(View rootView) {
        int i = (flowStep + 75) % 128;
        flowState = i;
        try {
            if (this.hostClass == null) {
                i += 109;
                flowStep = i % 128;
                if (i % 2 != 0) {
                    this.hostClass = Class.forName(TrackingConfig.getHostClassName(this.config));
                    int trap = 93 / 0;
                } else {
                    this.hostClass = Class.forName(TrackingConfig.getHostClassName(this.config));
                }
            }
            Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                if (!TrackingConfig.getClassNames(this.config).isEmpty()) {
                    Activity findActivity = ViewHierarchyUtils.findActivity(rootView);
                    if (findActivity != null) {
                        flowStep = (flowState + 87) % 128;
                        if (TrackingConfig.getClassNames(this.config).contains(findActivity.getClass().getName())) {
                            return;
                        }
                    }
                }
                AdEvent.post(new SessionHolder(this, currentActivity, rootView));
                return;
            }
        } catch (Throwable th) {
            DeveloperLog.error(decryptString(new int[]{}, 62 - AndroidCharacter.getMirror('0')).intern(),
                    new StringBuilder()
                            .append(decryptString(new int[]{}, 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())
                            .append(TrackingConfig.getHostClassName(this.config))
                            .append(decryptString(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3).intern())
                            .append(th.getLocalizedMessage()).toString());
            return;
        }
        int i2 = flowStep + 83;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 29 / 0;
        }
    }

    public final void dispose() {
        trackView(null);
        ViewVisibilityTracker.getInstance().removeListener(this.lifecycleCallback);
        HashSet hashSet = new HashSet(this.layoutListeners.keySet());
        this.layoutListeners.clear();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            flowStep = (flowState + 21) % 128;
            view.removeOnLayoutChangeListener(this.layoutListener);
            flowStep = (flowState + 95) % 128;
        }
    }

    private void registerListeners() {
        LayoutChangeHandler layoutChangeHandler = new LayoutChangeHandler();
        layoutChangeHandler.owner = this;
        this.layoutListener = layoutChangeHandler;
        ActivityLifecycleHandler activityLifecycleHandler = new ActivityLifecycleHandler();
        activityLifecycleHandler.owner = this;
        this.lifecycleCallback = activityLifecycleHandler;
        ViewVisibilityTracker.getInstance().addListener(this.lifecycleCallback);
        flowStep = (flowState + 1) % 128;
    }

    private ActivityResolver<WebView, Activity> createActivityResolver() {
        WebViewActivityResolver webViewActivityResolver = new WebViewActivityResolver();
        webViewActivityResolver.owner = this;
        int i = flowState + 89;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return webViewActivityResolver;
    }

    private static String resolveTag() {
        int i = flowState;
        int i2 = i + 7;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 54 / 0;
        }
        i += 33;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    private void visitViews(List<View> views) {
        flowState = (flowStep + 63) % 128;
        int i = 0;
        while (i < views.size()) {
            int i2 = flowStep + 75;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                processView(views.get(i), this.config);
                i += 65;
                continue;
            }
            processView(views.get(i), this.config);
            i++;
        }
    }

    private boolean shouldTrack(View subject) {
        int i = flowState;
        flowStep = (i + 17) % 128;
        if (this.filter == null) {
            i += 39;
            flowStep = i % 128;
            if (i % 2 != 0) {
                int trap = 11 / 0;
            }
            return true;
        }
        if (matchesPackage(subject, TrackingConfig.getPackageNames(this.config)) && this.filter.matches(subject)) {
            flowState = (flowStep + 77) % 128;
            return true;
        }
        return false;
    }

    private static <E extends View> void collectViewsFrom(Activity hostActivity, View hostView, Class<E> viewClass, boolean recursive,
            List<Integer> viewTypes, List<String> excludedPackages, List<E> results) {
        if (hostView != null) {
            flowStep = (flowState + 1) % 128;
            ViewHierarchyUtils.collectViews(hostView, viewClass, false, recursive, viewTypes, excludedPackages, results);
            return;
        }
        ViewHierarchyUtils.collectViews(hostActivity, viewClass, recursive, viewTypes, excludedPackages, results);
        flowStep = (flowState + 87) % 128;
    }

    // Keeps at most the first three segments of a package name.
    private static String shortenPackageName(String packageName) {
        int i = flowState + 63;
        flowStep = i % 128;
        if (i % 2 != 0) {
            TextUtils.isEmpty(packageName);
            throw null;
        }
        if (!TextUtils.isEmpty(packageName)) {
            List asList = Arrays.asList(packageName.split(decryptString(new int[]{},
                    3 - TextUtils.indexOf("", "", 0, 0)).intern()));
            if (asList.size() <= 3) {
                return packageName;
            }
            return TextUtils.join(decryptString(new int[]{}, 1 - View.resolveSizeAndState(0, 0, 0)).intern(),
                    asList.subList(0, 3));
        }
        int i2 = flowStep + 13;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 81 / 0;
        }
        return null;
    }

    private static boolean matchesPackage(View subject, List<String> packageNames) {
        if (packageNames != null && !packageNames.isEmpty()) {
            flowStep = (flowState + 1) % 128;
            String name = subject.getClass().getPackage().getName();
            for (String packageName : packageNames) {
                String shortenPackageName = shortenPackageName(packageName);
                if (!TextUtils.isEmpty(shortenPackageName) && name.startsWith(shortenPackageName)) {
                    return true;
                }
                flowStep = (flowState + 81) % 128;
            }
            int i = flowStep + 25;
            flowState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return false;
        }
        return true;
    }

    private void processView(View target, TrackingConfig coordinator) {
        flowState = (flowStep + 67) % 128;
        if (shouldTrack(target)) {
            if (TrackingConfig.getStrictMatch(coordinator)) {
                int i = flowStep + 49;
                flowState = i % 128;
                if (i % 2 == 0) {
                    WebViewTracker tracker = this.viewOwners.get(target);
                    throw null;
                }
                if (this.viewOwners.get(target) == null) {
                    this.viewOwners.put(target, this);
                    triggerEvent(new JSONObject(), target, null);
                    return;
                }
                if (TrackingConfig.getTrackOnce(coordinator)) {
                    triggerEvent(new JSONObject(), target, null);
                    flowState = (flowStep + 3) % 128;
                }
                return;
            }
            Class clazz = WebView.class;
            ArrayList<WebView> subviews = new ArrayList<>();
            ViewHierarchyUtils.collectViews(target, clazz, false, TrackingConfig.getMatchSubclasses(coordinator), TrackingConfig.getViewTypes(coordinator), TrackingConfig.getExcludedPackages(coordinator), subviews);
            if (target instanceof WebView) {
                flowState = (flowStep + 11) % 128;
                subviews.add((WebView) target);
            }
            for (WebView webView : subviews) {
                if (this.viewOwners.get(webView) == null && webView.getClass().getName().startsWith(TrackingConfig.getClassPrefix(coordinator))) {
                    ViewTrackerSession manager = new ViewTrackerSession(1);
                    this.webViewStates.put(webView, manager);
                    manager.start(TrackingConfig.getViewId(coordinator),
                            TextUtils.isEmpty(TrackingConfig.getSelectors(coordinator)) ? null
                                    : Arrays.asList(TrackingConfig.getSelectors(coordinator)
                                    .split(decryptString(new int[]{},
                                            1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())),
                            TrackingConfig.getIgnoreHidden(coordinator), TrackingConfig.getAutoRefresh(coordinator),
                            TrackingConfig.getSticky(coordinator), TrackingConfig.getIncludeSubviews(coordinator));
                    manager.setResolver(createActivityResolver());
                    manager.attach(webView);
                    manager.setSessionId(Integer.toHexString(webView.hashCode()));
                    this.viewOwners.put(webView, this);
                }
            }
        }
    }

    // Feistel block decoding of packed character pairs.
    private static String decryptString(int[] data, int length) {
        synchronized (BlockCipherState.lock) {
            char[] codeUnits = new char[4];
            char[] resultBuffer = new char[data.length << 1];
            int[] keySchedule = (int[]) cipherKeys.clone();
            BlockCipherState.position = 0;
            while (true) {
                int i = BlockCipherState.position;
                if (i >= data.length) {
                    return new String(resultBuffer, 0, length);
                }
                int word1 = data[i];
                char high1 = codeUnits[0] = (char) (word1 >> 16);
                char low1 = codeUnits[1] = (char) word1;
                char high2 = codeUnits[2] = (char) (data[i + 1] >> 16);
                i++;
                char low2 = codeUnits[3] = (char) data[i];
                BlockCipherState.left = (high1 << 16) + low1;
                BlockCipherState.right = (high2 << 16) + low2;
                BlockCipherState.expandKey(keySchedule);
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockCipherState.feistel(BlockCipherState.left ^= keySchedule[round]) ^ BlockCipherState.right;
                    int previous = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                    BlockCipherState.right = previous;
                }
                int temp = BlockCipherState.left;
                int swapped = BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = temp;
                int rightWord = temp ^ keySchedule[16];
                BlockCipherState.right = rightWord;
                int leftWord = swapped ^ keySchedule[17];
                BlockCipherState.left = leftWord;
                codeUnits[0] = (char) (leftWord >>> 16);
                codeUnits[1] = (char) leftWord;
                codeUnits[2] = (char) (rightWord >>> 16);
                codeUnits[3] = (char) rightWord;
                BlockCipherState.expandKey(keySchedule);
                int position = BlockCipherState.position;
                resultBuffer[position << 1] = codeUnits[0];
                resultBuffer[(position << 1) + 1] = codeUnits[1];
                resultBuffer[(position << 1) + 2] = codeUnits[2];
                resultBuffer[(position << 1) + 3] = codeUnits[3];
                BlockCipherState.position = position + 2;
            }
        }
    }

    public final class TrackingConfig {
        private static int configFlowState = 1;
        private static char gridSize = '\u0006';
        private static int configFlowStep;
        private static char[] alphabet = {};
        private static int[] configCipherKeys = {};
        private boolean recursive;
        private boolean autoRefresh;
        private boolean strictMatch;
        private boolean includeSubviews;
        private boolean ignoreHidden;
        private boolean matchSubclasses;
        private boolean trackOnce;
        private String classPrefix;
        private String hostClassName;
        private String selectors;
        private boolean sticky;
        private String viewId;
        private List<Integer> viewTypes = new ArrayList<>();
        private List<String> classNames = new ArrayList<>();
        private List<String> excludedPackages = new ArrayList<>();
        private List<String> packageNames = new ArrayList<>();

        public TrackingConfig() {}

        public static List getPackageNames(TrackingConfig trackingConfig) {
            int i = configFlowStep + 5;
            int i2 = i % 128;
            configFlowState = i2;
            int i3 = i % 2;
            List<String> list = trackingConfig.packageNames;
            if (i3 == 0) {
                int trap = 14 / 0;
            }
            i2 += 87;
            configFlowStep = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return list;
        }

        public static String getSelectors(TrackingConfig trackingConfig) {
            int i = configFlowState = (configFlowStep + 33) % 128;
            String str = trackingConfig.selectors;
            int i2 = i + 109;
            configFlowStep = i2 % 128;
            if (i2 % 2 != 0) {
                int trap = 38 / 0;
            }
            return str;
        }

        public static boolean getAutoRefresh(TrackingConfig trackingConfig) {
            int i = configFlowState + 103;
            configFlowStep = i % 128;
            int i2 = i % 2;
            boolean z = trackingConfig.autoRefresh;
            if (i2 != 0) {
                throw null;
            }
            return z;
        }

        public static boolean getIncludeSubviews(TrackingConfig trackingConfig) {
            int i = configFlowState;
            configFlowStep = (i + 49) % 128;
            boolean z = trackingConfig.includeSubviews;
            int i2 = i + 39;
            configFlowStep = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return z;
        }

        public static boolean getIgnoreHidden(TrackingConfig trackingConfig) {
            int i = configFlowStep;
            int i2 = i + 49;
            configFlowState = i2 % 128;
            int i3 = i2 % 2;
            boolean z = trackingConfig.ignoreHidden;
            if (i3 == 0) {
                throw null;
            }
            i += 105;
            configFlowState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return z;
        }

        public static boolean getSticky(TrackingConfig trackingConfig) {
            int i = configFlowState + 69;
            configFlowStep = i % 128;
            int i2 = i % 2;
            boolean z = trackingConfig.sticky;
            if (i2 != 0) {
                throw null;
            }
            return z;
        }

        public static boolean getRecursive(TrackingConfig trackingConfig) {
            int i = configFlowState;
            int i2 = i + 49;
            configFlowStep = i2 % 128;
            int i3 = i2 % 2;
            boolean z = trackingConfig.recursive;
            if (i3 != 0) {
                throw null;
            }
            i += 67;
            configFlowStep = i % 128;
            return z;
        }

        public static String getViewId(TrackingConfig trackingConfig) {
            int i = configFlowState;
            int i2 = i + 33;
            configFlowStep = i2 % 128;
            int i3 = i2 % 2;
            String str = trackingConfig.viewId;
            if (i3 != 0) {
                int trap = 98 / 0;
            }
            i += 19;
            configFlowStep = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return str;
        }

        public static boolean getStrictMatch(TrackingConfig trackingConfig) {
            int i = configFlowState = (configFlowStep + 19) % 128;
            boolean z = trackingConfig.strictMatch;
            int i2 = i + 113;
            configFlowStep = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return z;
        }

        public static String getClassPrefix(TrackingConfig trackingConfig) {
            int i = configFlowStep + 117;
            configFlowState = i % 128;
            int i2 = i % 2;
            String str = trackingConfig.classPrefix;
            if (i2 == 0) {
                int trap = 85 / 0;
            }
            return str;
        }

        public static boolean getTrackOnce(TrackingConfig trackingConfig) {
            int i = configFlowState + 57;
            configFlowStep = i % 128;
            int i2 = i % 2;
            boolean z = trackingConfig.trackOnce;
            if (i2 != 0) {
                int trap = 3 / 0;
            }
            return z;
        }

        public static List getExcludedPackages(TrackingConfig trackingConfig) {
            int i = configFlowStep = (configFlowState + 125) % 128;
            List<String> list = trackingConfig.excludedPackages;
            int i2 = i + 5;
            configFlowState = i2 % 128;
            if (i2 % 2 == 0) {
                int trap = 33 / 0;
            }
            return list;
        }

        public static String getHostClassName(TrackingConfig trackingConfig) {
            int i = configFlowState;
            configFlowStep = (i + 39) % 128;
            String str = trackingConfig.hostClassName;
            int i2 = i + 35;
            configFlowStep = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return str;
        }

        public static List getClassNames(TrackingConfig trackingConfig) {
            int i = configFlowState;
            int i2 = i + 33;
            configFlowStep = i2 % 128;
            int i3 = i2 % 2;
            List<String> list = trackingConfig.classNames;
            if (i3 != 0) {
                throw null;
            }
            i += 59;
            configFlowStep = i % 128;
            if (i % 2 != 0) {
                int trap = 64 / 0;
            }
            return list;
        }

        public static boolean getMatchSubclasses(TrackingConfig trackingConfig) {
            int i = configFlowStep + 103;
            int i2 = i % 128;
            configFlowState = i2;
            int i3 = i % 2;
            boolean z = trackingConfig.matchSubclasses;
            if (i3 == 0) {
                int trap = 64 / 0;
            }
            i2 += 13;
            configFlowStep = i2 % 128;
            if (i2 % 2 != 0) {
                int trap = 27 / 0;
            }
            return z;
        }

        public static List getViewTypes(TrackingConfig trackingConfig) {
            int i = configFlowStep + 57;
            int i2 = i % 128;
            configFlowState = i2;
            int i3 = i % 2;
            List<Integer> list = trackingConfig.viewTypes;
            if (i3 == 0) {
                int trap = 98 / 0;
            }
            i2 += 125;
            configFlowStep = i2 % 128;
            return list;
        }

        private TrackingConfig setRecursive(boolean flag) {
            int i = configFlowState;
            int i2 = i + 107;
            configFlowStep = i2 % 128;
            if (i2 % 2 != 0) {
                this.recursive = flag;
                int trap = 6 / 0;
            } else {
                this.recursive = flag;
            }
            i += 13;
            configFlowStep = i % 128;
            if (i % 2 != 0) {
                int trap = 20 / 0;
            }
            return this;
        }

        private TrackingConfig setIncludeSubviews(boolean flag) {
            int i = configFlowState + 53;
            int i2 = i % 128;
            configFlowStep = i2;
            if (i % 2 != 0) {
                this.includeSubviews = flag;
                int trap = 27 / 0;
            } else {
                this.includeSubviews = flag;
            }
            i2 += 69;
            configFlowState = i2 % 128;
            if (i2 % 2 == 0) {
                int trap = 77 / 0;
            }
            return this;
        }

        private TrackingConfig setAutoRefresh(boolean flag) {
            int i = configFlowState + 31;
            configFlowStep = i % 128;
            if (i % 2 != 0) {
                this.autoRefresh = flag;
                throw null;
            }
            this.autoRefresh = flag;
            return this;
        }

        private TrackingConfig setViewId(String value) {
            int i = configFlowStep;
            this.viewId = value;
            int i2 = i + 31;
            configFlowState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return this;
        }

        private TrackingConfig setStrictMatch(boolean flag) {
            int i = configFlowState = (configFlowStep + 83) % 128;
            this.strictMatch = flag;
            int i2 = i + 107;
            configFlowStep = i2 % 128;
            if (i2 % 2 != 0) {
                int trap = 43 / 0;
            }
            return this;
        }

        private TrackingConfig setHostClassName(String name) {
            int i = configFlowState;
            this.hostClassName = name;
            configFlowStep = (i + 21) % 128;
            return this;
        }

        private TrackingConfig setClassPrefix(String prefix) {
            int i = configFlowStep + 3;
            configFlowState = i % 128;
            if (i % 2 == 0) {
                this.classPrefix = prefix;
                throw null;
            }
            this.classPrefix = prefix;
            return this;
        }

        private TrackingConfig setSelectors(String selectorList) {
            int i = configFlowState = (configFlowStep + 31) % 128;
            this.selectors = selectorList;
            configFlowStep = (i + 7) % 128;
            return this;
        }

        private TrackingConfig setMatchSubclasses(boolean flag) {
            int i = configFlowStep;
            this.matchSubclasses = flag;
            int i2 = i + 25;
            configFlowState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return this;
        }

        private TrackingConfig setViewTypes(List<Integer> types) {
            int i = configFlowStep;
            configFlowState = (i + 75) % 128;
            if (types != null) {
                i += 93;
                configFlowState = i % 128;
                this.viewTypes = types;
            }
            return this;
        }

        private TrackingConfig setTrackOnce(boolean flag) {
            int i = configFlowStep;
            this.trackOnce = flag;
            int i2 = i + 63;
            configFlowState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return this;
        }

        private TrackingConfig setSticky(boolean flag) {
            int i = configFlowState = (configFlowStep + 5) % 128;
            this.sticky = flag;
            int i2 = i + 23;
            configFlowStep = i2 % 128;
            if (i2 % 2 != 0) {
                int trap = 58 / 0;
            }
            return this;
        }

        private TrackingConfig setIgnoreHidden(boolean flag) {
            int i = configFlowStep;
            this.ignoreHidden = flag;
            configFlowState = (i + 53) % 128;
            return this;
        }

        public TrackingConfig(JSONObject configObject) {
            setHostClassName(configObject.optString(decodeString((byte) (TextUtils.lastIndexOf("", '0') + 72),
                    "",
                    ExpandableListView.getPackedPositionChild(0L) + 16).intern()));
            setClassPrefix(configObject.optString(decodeString((byte) (102 - ImageFormat.getBitsPerPixel(0)),
                    "",
                    ImageFormat.getBitsPerPixel(0) + 14).intern()));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            setViewId(configObject.optString(decodeString((byte) (62
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    "", android.os.Process.getGidForName("") + 11)
                    .intern()));
            setSticky(configObject.optBoolean(decodeString((byte) (104 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                    "",
                    16 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()));
            configObject.optBoolean(decryptLiteral(new int[]{}, 18 - ExpandableListView.getPackedPositionType(0L))
                    .intern());
            int[] selectorKey = {};
            float volume = AudioTrack.getMinVolume();
            setSelectors(configObject.optString(decryptLiteral(selectorKey, 9 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1)).intern()));
            setStrictMatch(configObject.optBoolean(decodeString((byte) (Color.green(0) + 34),
                    "", 9 - TextUtils.lastIndexOf("", '0', 0, 0))
                    .intern()));
            setTrackOnce(configObject.optBoolean(decodeString((byte) (Color.red(0) + 57),
                    "",
                    TextUtils.getCapsMode("", 0, 0) + 18).intern()));
            setMatchSubclasses(configObject.optBoolean(decryptLiteral(new int[]{}, 8 - TextUtils.lastIndexOf("", '0', 0)).intern()));
            setIgnoreHidden(configObject.optBoolean(decodeString((byte) ((byte) KeyEvent.getModifierMetaStateMask() + 12),
                    "",
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 13).intern(), true));
            setIncludeSubviews(configObject.optBoolean(decryptLiteral(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 10).intern()));
            float length = PointF.length(0.0F, 0.0F);
            setAutoRefresh(configObject.optBoolean(decodeString((byte) (43 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                    "",
                    TextUtils.getOffsetBefore("", 0) + 27).intern()));
            setRecursive(configObject.optBoolean(decryptLiteral(new int[]{},
                    23 - TextUtils.indexOf("", '0')).intern(), true));
            setViewTypes(JsonUtils.toList(configObject.optJSONArray(decodeString((byte) (91 - TextUtils.indexOf("", '0')),
                    "", (ViewConfiguration.getEdgeSlop() >> 16) + 7).intern())));
            setClassNames(JsonUtils.toList(configObject.optJSONArray(decodeString((byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 23),
                    "",
                    TextUtils.getCapsMode("", 0, 0) + 18).intern())));
            setExcludedPackages(JsonUtils.toList(configObject.optJSONArray(decryptLiteral(new int[]{}, 13 - KeyEvent.normalizeMetaState(0)).intern())));
            setPackageNames(JsonUtils.toList(configObject.optJSONArray(decodeString((byte) (TextUtils.indexOf("", "", 0) + 44),
                    "", Color.argb(0, 0, 0, 0) + 13)
                    .intern())));
        }

        private TrackingConfig setPackageNames(List<String> packages) {
            int i = (configFlowState + 107) % 128;
            configFlowStep = i;
            if (packages != null) {
                i += 75;
                configFlowState = i % 128;
                this.packageNames = packages;
            }
            int i2 = configFlowState + 91;
            configFlowStep = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return this;
        }

        private TrackingConfig setExcludedPackages(List<String> excluded) {
            int i = (configFlowStep + 121) % 128;
            configFlowState = i;
            if (excluded != null) {
                i += 3;
                configFlowStep = i % 128;
                this.excludedPackages = excluded;
            }
            return this;
        }

        private TrackingConfig setClassNames(List<String> names) {
            int i = configFlowState + 49;
            int i2 = i % 128;
            configFlowStep = i2;
            if (i % 2 != 0) {
                int trap = 71 / 0;
                if (names != null) {
                    i2 += 67;
                    configFlowState = i2 % 128;
                    this.classNames = names;
                }
            } else if (names != null) {
                i2 += 67;
                configFlowState = i2 % 128;
                this.classNames = names;
            }
            configFlowStep = (configFlowState + 109) % 128;
            return this;
        }

        // Decodes character pairs through the alphabet grid.
        private static String decodeString(byte key1, String hashInput, int prefixLength) {
            char[] inputChars = hashInput != null ? hashInput.toCharArray() : null;
            String result;
            synchronized (DecodeState.lock) {
                char[] table = alphabet;
                char stride = gridSize;
                char[] resultBuffer = new char[prefixLength];
                if (prefixLength % 2 != 0) {
                    prefixLength--;
                    resultBuffer[prefixLength] = (char) (inputChars[prefixLength] - key1);
                }
                if (prefixLength > 1) {
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= prefixLength) {
                            break;
                        }
                        DecodeState.first = inputChars[index];
                        DecodeState.second = inputChars[DecodeState.index + 1];
                        if (DecodeState.first == DecodeState.second) {
                            resultBuffer[DecodeState.index] = (char) (DecodeState.first - key1);
                            resultBuffer[DecodeState.index + 1] = (char) (DecodeState.second - key1);
                        } else {
                            DecodeState.row1 = DecodeState.first / stride;
                            DecodeState.col1 = DecodeState.first % stride;
                            DecodeState.row2 = DecodeState.second / stride;
                            DecodeState.col2 = DecodeState.second % stride;
                            if (DecodeState.col1 == DecodeState.col2) {
                                DecodeState.row1 = com.caverock.androidsvg.q1_2.w(DecodeState.row1, stride, 1, stride);
                                DecodeState.row2 = com.caverock.androidsvg.q1_2.w(DecodeState.row2, stride, 1, stride);
                                int firstIndex = DecodeState.row1 * stride + DecodeState.col1;
                                int secondIndex = DecodeState.row2 * stride + DecodeState.col2;
                                int position = DecodeState.index;
                                resultBuffer[position] = table[firstIndex];
                                resultBuffer[position + 1] = table[secondIndex];
                            } else if (DecodeState.row1 == DecodeState.row2) {
                                DecodeState.col1 = com.caverock.androidsvg.q1_2.w(DecodeState.col1, stride, 1, stride);
                                DecodeState.col2 = com.caverock.androidsvg.q1_2.w(DecodeState.col2, stride, 1, stride);
                                int firstIndex = DecodeState.row1 * stride + DecodeState.col1;
                                int secondIndex = DecodeState.row2 * stride + DecodeState.col2;
                                int position = DecodeState.index;
                                resultBuffer[position] = table[firstIndex];
                                resultBuffer[position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = DecodeState.row1 * stride + DecodeState.col2;
                                int secondIndex = DecodeState.row2 * stride + DecodeState.col1;
                                int position = DecodeState.index;
                                resultBuffer[position] = table[firstIndex];
                                resultBuffer[position + 1] = table[secondIndex];
                            }
                        }
                        DecodeState.index += 2;
                    }
                }
                result = new String(resultBuffer);
            }
            return result;
        }

        // Feistel block decoding of packed character pairs.
        private static String decryptLiteral(int[] data, int seed) {
            synchronized (BlockCipherState.lock) {
                char[] codeUnits = new char[4];
                char[] resultBuffer = new char[data.length << 1];
                int[] roundKeys = (int[]) configCipherKeys.clone();
                BlockCipherState.position = 0;
                while (true) {
                    int i = BlockCipherState.position;
                    if (i >= data.length) {
                        return new String(resultBuffer, 0, seed);
                    }
                    int word1 = data[i];
                    char high1 = codeUnits[0] = (char) (word1 >> 16);
                    char low1 = codeUnits[1] = (char) word1;
                    char high2 = codeUnits[2] = (char) (data[i + 1] >> 16);
                    i++;
                    char low2 = codeUnits[3] = (char) data[i];
                    BlockCipherState.left = (high1 << 16) + low1;
                    BlockCipherState.right = (high2 << 16) + low2;
                    BlockCipherState.expandKey(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        int mixed = BlockCipherState.feistel(BlockCipherState.left ^= roundKeys[round]) ^ BlockCipherState.right;
                        int previous = BlockCipherState.left;
                        BlockCipherState.left = mixed;
                        BlockCipherState.right = previous;
                    }
                    int temp = BlockCipherState.left;
                    int swapped = BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = temp;
                    int rightWord = temp ^ roundKeys[16];
                    BlockCipherState.right = rightWord;
                    int leftWord = swapped ^ roundKeys[17];
                    BlockCipherState.left = leftWord;
                    codeUnits[0] = (char) (leftWord >>> 16);
                    codeUnits[1] = (char) leftWord;
                    codeUnits[2] = (char) (rightWord >>> 16);
                    codeUnits[3] = (char) rightWord;
                    BlockCipherState.expandKey(roundKeys);
                    int position = BlockCipherState.position;
                    resultBuffer[position << 1] = codeUnits[0];
                    resultBuffer[(position << 1) + 1] = codeUnits[1];
                    resultBuffer[(position << 1) + 2] = codeUnits[2];
                    resultBuffer[(position << 1) + 3] = codeUnits[3];
                    BlockCipherState.position = position + 2;
                }
            }
        }
    }
}
