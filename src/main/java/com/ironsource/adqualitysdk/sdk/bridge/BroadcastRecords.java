/*
 * Holder for the record types used by LocalBroadcaster.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Intent;

import java.util.ArrayList;

/** The records of [LocalBroadcaster]. */
public final class BroadcastRecords {

    private BroadcastRecords() {
    }

    /** A broadcast waiting to reach its receivers. */
    public static final class PendingBroadcast {
        /**
         * An intent paired with the receivers it still has to reach. Both fields are final
         * references, but the receiver list itself can still change.
         */
        public final Intent intent;
        public final ArrayList<Object> receivers;

        public PendingBroadcast(Intent intent, ArrayList<Object> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }
}
