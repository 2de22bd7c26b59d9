package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewObserver<T> extends BaseEventHandler implements View.OnLayoutChangeListener {

    // Width of the digraph grid used by decryptString
    private static char gridSize = '\u0006';

    // Counters that only drive opaque control-flow branches
    private static int flowCounter = 1;
    private static int flowSeed;

    private static char[] charTable = {};

    private List<String> allowedHosts;

    public abstract T createHandler(WebView view);

    private Map<WebView, ViewSession> sessionsByView = new WeakHashMap<>();

    private List<SessionListener> pendingListeners = new ArrayList<>();

    private boolean reportEnabled;

    private boolean verifyEnabled;

    private TrackerConfig trackerConfig;

    private boolean collectEnabled;

    private ViewSession viewSession;

    private String baseUrl;

    public static List allowedHostsOf(WebViewObserver observer) {
        int i = flowSeed + 15;
        flowCounter = i % 128;
        int parity = i % 2;
        List list = observer.allowedHosts;
        if (parity == 0) {
            throw null;
        }
        return list;
    }

    public static SessionSnapshot snapshotOf(WebViewObserver observer) {
        flowCounter = (flowSeed + 25) % 128;
        SessionSnapshot snapshot = observer.currentSnapshot();
        int i = flowSeed + 91;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return snapshot;
    }

    public static boolean isCollectEnabled(WebViewObserver observer) {
        int i = flowCounter + 87;
        flowSeed = i % 128;
        int parity = i % 2;
        boolean enabled = observer.collectEnabled;
        if (parity != 0) {
            throw null;
        }
        return enabled;
    }

    @Override
    public void onLayoutChange(View view,
                               int left,
                               int top,
                               int right,
                               int bottom,
                               int oldLeft,
                               int oldTop,
                               int oldRight,
                               int oldBottom) {
        flowCounter = (flowSeed + 97) % 128;
        try {
            if (!(view instanceof WebView)) {
                return;
            }
            WebView webView = (WebView) view;
            if (!sessionsByView.containsKey(webView)) {
                return;
            }
            updateSession(webView);
        } catch (Throwable throwable) {
            byte key = (byte) (KeyEvent.keyCodeFromString("") + 63);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorLogger.report(decryptString(key, "",
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15).intern(),
                    decryptString((byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17),
                    "",
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23).intern(), throwable, false);
            return;
        }
        flowSeed = (flowCounter + 45) % 128;
    }

    @Override
    public final void handleEvent(JSONObject json, Object view, Object handler) {
        flowSeed = (flowCounter + 47) % 128;
        stripAndProcess(json, (WebView) view, (T) handler);
        int i = flowSeed + 87;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void clearSessions() {
        int i = flowCounter + 89;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            sessionsByView.keySet().iterator();
            throw null;
        }
        for (WebView view : sessionsByView.keySet()) {
            view.removeOnLayoutChangeListener(this);
            ViewSession viewSession = sessionsByView.get(view);
            for (SessionListener listener : pendingListeners) {
                viewSession.removeListener(listener);
                flowSeed = (flowCounter + 77) % 128;
            }
        }
        pendingListeners.clear();
        viewSession = null;
        sessionsByView.clear();
    }

    private SessionListener createListener() {
        SessionListenerImpl listener = new SessionListenerImpl();
        listener.owner = this;
        int i = flowSeed + 9;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int unused = 80 / 0;
        }
        return listener;
    }

    public static void refreshSession(WebViewObserver observer, WebView view) {
        flowCounter = (flowSeed + 35) % 128;
        observer.updateSession(view);
        int i = flowCounter + 45;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            int unused = 8 / 0;
        }
    }

    public static JSONObject parseUrlEncodedJson(String data) {
        int i = flowSeed + 37;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            decodeUrlToJson(data);
            throw null;
        }
        JSONObject json = decodeUrlToJson(data);
        flowCounter = (flowSeed + 59) % 128;
        return json;
    }

    public final void init(String url,
                    List<String> positions,
                    boolean tracking,
                    boolean verify,
                    boolean collect,
                    boolean inEventsEnabled) {
        this.reportEnabled = tracking;
        this.verifyEnabled = verify;
        this.trackerConfig = new TrackerConfig(url, inEventsEnabled);
        this.collectEnabled = collect;
        this.allowedHosts = positions;
        int i = flowSeed + 69;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private SessionSnapshot currentSnapshot() {
        ViewSession session = viewSession;
        if (session != null) {
            int i = flowCounter + 79;
            flowSeed = i % 128;
            if (i % 2 != 0) {
                SessionSnapshot snapshot = session.getSnapshot();
                int unused = 0 / 0;
                return snapshot;
            }
            return session.getSnapshot();
        }
        int i = flowSeed + 31;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void reportEvent(JSONObject json, Object view, Object handler) {
        flowSeed = (flowCounter + 39) % 128;
        reportWebViewEvent(json, (WebView) view, (T) handler);
        flowSeed = (flowCounter + 47) % 128;
    }

    private static void putWindowAttached(JSONObject json, WebView view) {
        int i = (flowSeed + 97) % 128;
        flowCounter = i;
        if (view != null) {
            i += 27;
            flowSeed = i % 128;
            int parity = i % 2;
            attached: {
                try {
                    if (parity == 0) {
                        json.put(JsonKeys.WINDOW_ATTACHED, view.getWindowToken() != null);
                        break attached;
                    }
                    String key = JsonKeys.WINDOW_TOKEN;
                    view.getWindowToken();
                } catch (JSONException e) {
                    return;
                }
                throw null;
            }
            int next = flowCounter + 107;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }
    }

    private void configureView(WebView view) {
        flowSeed = (flowCounter + 83) % 128;
        trackerConfig.attach(view);
        int i = flowCounter + 67;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private static JSONObject decodeUrlToJson(String data) {
        flowCounter = (flowSeed + 31) % 128;
        parse: {
            try {
                String decoded = URLDecoder.decode(data,
                        decryptString((byte) ((KeyEvent.getMaxKeyCode() >> 16) + 19), "",
                        5 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
                if (!TextUtils.isEmpty(decoded)) {
                    return new JSONObject(decoded);
                }
            } catch (Exception e) {
                DebugLog.error(decryptString((byte) (63 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        "",
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16).intern(),
                        decryptString((byte) (100 - ExpandableListView.getPackedPositionGroup(0L)),
                        "",
                        18 - View.MeasureSpec.getSize(0)).intern(), e);
                break parse;
            }
            flowCounter = (flowSeed + 117) % 128;
        }
        return new JSONObject();
    }

    public final void setBaseUrl(String url) {
        int i = flowSeed = (flowCounter + 107) % 128;
        baseUrl = url;
        flowCounter = (i + 105) % 128;
    }

    public final WebView getPrimaryWebView() {
        int i = flowCounter;
        flowSeed = (i + 53) % 128;
        ViewSession session = viewSession;
        if (session != null) {
            i += 51;
            flowSeed = i % 128;
            if (i % 2 != 0) {
                WebView view = session.getWebView();
                int unused = 61 / 0;
                return view;
            }
            return session.getWebView();
        }
        return null;
    }

    // Decodes an obfuscated string pairwise through a digraph substitution grid.
    private static String decryptString(byte key, String data, int length) {
        char[] input = data != null ? data.toCharArray() : null;
        String result;
        synchronized (CipherState.LOCK) {
            char[] table = charTable;
            char width = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - key);
            }
            if (length > 1) {
                CipherState.index = 0;
                while (true) {
                    int index = CipherState.index;
                    if (index >= length) {
                        break;
                    }
                    CipherState.first = input[index];
                    CipherState.second = input[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        output[CipherState.index] = (char) (CipherState.first - key);
                        output[CipherState.index + 1] = (char) (CipherState.second - key);
                    } else {
                        CipherState.firstRow = CipherState.first / width;
                        CipherState.firstCol = CipherState.first % width;
                        CipherState.secondRow = CipherState.second / width;
                        CipherState.secondCol = CipherState.second % width;
                        if (CipherState.firstCol == CipherState.secondCol) {
                            CipherState.firstRow = com.caverock.androidsvg.q1_2.w(CipherState.firstRow, width, 1, width);
                            CipherState.secondRow = com.caverock.androidsvg.q1_2.w(CipherState.secondRow, width, 1, width);
                            int firstPos = CipherState.firstRow * width + CipherState.firstCol;
                            int secondPos = CipherState.secondRow * width + CipherState.secondCol;
                            int pos = CipherState.index;
                            output[pos] = table[firstPos];
                            output[pos + 1] = table[secondPos];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstCol = com.caverock.androidsvg.q1_2.w(CipherState.firstCol, width, 1, width);
                            CipherState.secondCol = com.caverock.androidsvg.q1_2.w(CipherState.secondCol, width, 1, width);
                            int firstPos = CipherState.firstRow * width + CipherState.firstCol;
                            int secondPos = CipherState.secondRow * width + CipherState.secondCol;
                            int pos = CipherState.index;
                            output[pos] = table[firstPos];
                            output[pos + 1] = table[secondPos];
                        } else {
                            int firstPos = CipherState.firstRow * width + CipherState.secondCol;
                            int secondPos = CipherState.secondRow * width + CipherState.firstCol;
                            int pos = CipherState.index;
                            output[pos] = table[firstPos];
                            output[pos + 1] = table[secondPos];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    private void stripAndProcess(JSONObject json, WebView view, T processor) {
        int i = flowCounter + 55;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            json.remove(JsonKeys.TRANSIENT);
            super.handleEvent(json, view, processor);
            int unused = 33 / 0;
        } else {
            json.remove(JsonKeys.TRANSIENT);
            super.handleEvent(json, view, processor);
        }
        flowCounter = (flowSeed + 81) % 128;
    }

    public final void attachWebViews(List<WebView> views) {
        int i = flowCounter;
        flowSeed = (i + 75) % 128;
        if (views != null) {
            i += 15;
            flowSeed = i % 128;
            Iterator<WebView> iterator;
            if (i % 2 != 0) {
                iterator = views.iterator();
                int unused = 13 / 0;
            } else {
                iterator = views.iterator();
            }
            while (iterator.hasNext()) {
                registerWebView(iterator.next());
            }
        }
        int next = flowCounter + 9;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final String getBaseUrl(Object handler) {
        int i = flowSeed;
        int next = i + 117;
        flowCounter = next % 128;
        String url;
        if (next % 2 == 0) {
            url = baseUrl;
            int unused = 48 / 0;
        } else {
            url = baseUrl;
        }
        i += 107;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return url;
    }

    public final void registerWebView(WebView webView) {
        flowCounter = (flowSeed + 59) % 128;
        if (webView != null && !sessionsByView.containsKey(webView)) {
            int i = flowCounter + 63;
            flowSeed = i % 128;
            ViewSession newSession;
            if (i % 2 != 0) {
                newSession = ViewSession.create(webView,
                        decryptString((byte) (11 - (ViewConfiguration.getScrollBarFadeDuration() >>> 125)),
                        "",
                        74 % (ViewConfiguration.getMaximumDrawingCacheSize() % 96)).intern(), verifyEnabled);
                if (viewSession == null) {
                    viewSession = newSession;
                }
            } else {
                newSession = ViewSession.create(webView,
                        decryptString((byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32),
                        "",
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9).intern(), verifyEnabled);
                if (viewSession == null) {
                    viewSession = newSession;
                }
            }
            sessionsByView.put(webView, newSession);
            SessionListener listener = createListener();
            pendingListeners.add(listener);
            newSession.addListener(listener);
            updateSession(webView);
            webView.addOnLayoutChangeListener(this);
        }
    }

    private void updateSession(WebView view) {
        flowCounter = (flowSeed + 7) % 128;
        ViewSession session = sessionsByView.get(view);
        if (reportEnabled) {
            int i = flowSeed + 47;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                session.isActive();
                throw null;
            }
            if (session.isActive()) {
                if (!WebViewUtils.hasHandlerClient(view)) {
                    session.refresh();
                    flowCounter = (flowSeed + 85) % 128;
                }
                configureView(view);
            }
        }
        flowCounter = (flowSeed + 79) % 128;
    }

    public final void reportWebViewEvent(JSONObject json, WebView view, T handler) {
        int i = flowCounter + 63;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            putWindowAttached(json, view);
            super.reportEvent(json, view, handler);
            throw null;
        }
        putWindowAttached(json, view);
        super.reportEvent(json, view, handler);
    }
}
