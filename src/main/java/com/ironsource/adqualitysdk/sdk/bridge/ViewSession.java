/*
 * Gives one WebView a named script object whose calls reach the session. Each call's text is
 * parsed as URL-encoded JSON. A verifying session drops a message whose "session" value differs
 * from its name. A kept message is counted and time-stamped under the session's lock, then posted
 * to every listener. create installs the object at once; refresh installs the same object again,
 * and pages loaded after it see it. getSnapshot reads the name, current URL, count and last time
 * together.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A WebView's line to the SDK: an object under the session's name that the page's script calls
 * with URL-encoded JSON messages, which the session's listeners hear on the main thread. A session
 * that verifies takes only messages that name it under "session".
 */
public final class ViewSession {

    /** What the page's script sees under the session's name. */
    static final class PageBridge {
        private final ViewSession session;

        PageBridge(ViewSession session) {
            this.session = session;
        }

        /**
         * The annotation lets page script call this method. The WebView calls such methods on a
         * background thread of its own, not the main thread, which is why onMessage locks its
         * counters and posts to the listeners.
         */
        @JavascriptInterface
        public void postMessage(String data) {
            session.onMessage(data);
        }
    }

    private final WebView webView;
    private final String name;
    private final boolean verify;
    /**
     * One bridge per session, created with it, so every refresh installs the same object under the
     * same name.
     */
    private final PageBridge bridge = new PageBridge(this);
    /**
     * A copy-on-write list lets listeners be added or removed from any thread while a posted
     * delivery loop walks its own snapshot.
     */
    private final List<SessionListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set only by refresh and never cleared, so after create it stays true; isActive then depends
     * on the WebView being attached.
     */
    private boolean installed;
    /**
     * messageCount and lastMessageAt change together under the session's lock. lastMessageAt is in
     * elapsedRealtime milliseconds and stays 0 until the first counted message.
     */
    private int messageCount;
    private long lastMessageAt;

    private ViewSession(WebView webView, String name, boolean verify) {
        this.webView = webView;
        this.name = name;
        this.verify = verify;
    }

    public static ViewSession create(WebView webView, String name, boolean verify) {
        ViewSession session = new ViewSession(webView, name, verify);
        session.refresh();
        return session;
    }

    public void addListener(SessionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SessionListener listener) {
        listeners.remove(listener);
    }

    /** Whether the page can reach the session: its object is in the WebView, which is on screen. */
    public synchronized boolean isActive() {
        return installed && webView.isAttachedToWindow();
    }

    /** Puts the session's object in the WebView again; the page sees it from its next load. */
    public synchronized void refresh() {
        webView.addJavascriptInterface(bridge, name);
        installed = true;
    }

    public synchronized SessionSnapshot getSnapshot() {
        return new SessionSnapshot(name, webView.getUrl(), messageCount, lastMessageAt);
    }

    public WebView getWebView() {
        return webView;
    }

    void onMessage(String data) {
        JSONObject message = WebViewObserver.parseUrlEncodedJson(data);
        // Verification runs before counting, so dropped messages never change the snapshot or
        // reach listeners.
        if (verify && !name.equals(message.optString("session"))) {
            return;
        }
        // The lock keeps count and time consistent for getSnapshot, which can run on another
        // thread than the bridge call.
        synchronized (this) {
            messageCount++;
            lastMessageAt = SystemClock.elapsedRealtime();
        }
        // Listeners hear the message after it is counted. All of them get the same JSONObject, so
        // a listener that changes it changes what later listeners see.
        AdEvent.post(() -> {
            for (SessionListener listener : listeners) {
                listener.onMessage(this, message);
            }
        });
    }
}
