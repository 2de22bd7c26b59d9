/*
 * Immutable value object; the constructor takes every field as given, with no checks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Where a WebView's session stands: its name, the page's URL and the messages heard so far. */
public final class SessionSnapshot {

    private final String name;
    private final String url;
    private final int messageCount;
    private final long lastMessageAt;

    public SessionSnapshot(String name, String url, int messageCount, long lastMessageAt) {
        this.name = name;
        this.url = url;
        this.messageCount = messageCount;
        this.lastMessageAt = lastMessageAt;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public long getLastMessageAt() {
        return lastMessageAt;
    }
}
