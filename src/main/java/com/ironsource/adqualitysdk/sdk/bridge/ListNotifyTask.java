/*
 * Deferred task that, when run, passes the holder's session and the stored view list to
 * WebViewTracker.visitViewList. The list is held by reference.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ListNotifyTask extends SafeRunnable {

    public final SessionHolder holder;
    public final List views;

    public ListNotifyTask(SessionHolder holder, ArrayList views) {
        this.holder = holder;
        this.views = views;
    }

    @Override
    public final void doWork() {
        WebViewTracker.visitViewList(holder.session, views);
    }
}
