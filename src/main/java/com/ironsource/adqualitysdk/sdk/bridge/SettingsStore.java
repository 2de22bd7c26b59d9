/*
 * Pairs the sender's preferences with an event cache of 100 entries. The preferences load on the
 * SDK's thread, and listeners added before or after the load all run once it is done. After close,
 * new listeners are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The event sender's store: its preferences, which load on the SDK's thread (listeners wait for
 * them), and the events kept to send later.
 */
public final class SettingsStore implements KeyStore {

    /**
     * Cap on the cache, passed to SessionStore as its limit.
     */
    private static final int CACHE_LIMIT = 100;

    private final SessionStore cache;
    private final List<LoadCallback> listeners = new ArrayList<>();
    private SharedPreferences prefs;
    /**
     * Once set, addListener neither keeps nor runs any listener.
     */
    private boolean closed;

    public SettingsStore(Context context) {
        cache = new SessionStore(context, "events", CACHE_LIMIT);
        // Loading is started by the constructor itself, so prefs stays null until that task has
        // run.
        AdEvent.execute(new SafeRunnable() {
            @Override
            public void doWork() {
                load(context);
            }
        });
    }

    private void load(Context context) {
        SharedPreferences loaded = context.getSharedPreferences("isadquality_settings", Context.MODE_PRIVATE);
        // getAll blocks until the file is read, so prefs is fully loaded before it is published
        // and listeners run.
        loaded.getAll();
        List<LoadCallback> waiting;
        synchronized (this) {
            prefs = loaded;
            // Listeners are copied under the lock and run outside it, so one may add or remove
            // listeners while running.
            waiting = new ArrayList<>(listeners);
        }
        for (LoadCallback listener : waiting) {
            listener.execute();
        }
    }

    @Override
    public void addListener(LoadCallback listener) {
        synchronized (this) {
            if (closed) {
                return;
            }
            // The listener stays in the list after it runs, until removeListener or close.
            listeners.add(listener);
            // Before the load, the listener only waits, and load will run it; after the load, it
            // runs right away on the caller's thread.
            if (prefs == null) {
                return;
            }
        }
        listener.execute();
    }

    @Override
    public synchronized void removeListener(LoadCallback listener) {
        listeners.remove(listener);
    }

    public SessionStore getCache() {
        return cache;
    }

    /** Sends the events kept to send later. */
    public void flush() {
        StorageController controller = new StorageController(cache);
        for (String key : cache.keys()) {
            // Each key becomes its own task, so one event failing does not stop the others; the
            // keys are read once, before any task runs.
            AdEvent.submit(new StringActionTask(controller, key));
        }
    }

    public synchronized void close() {
        closed = true;
        // Clearing the list means a load that finishes after close runs no listeners.
        listeners.clear();
    }
}
