/*
 * Small holder of a long, an object and a type code that works as a callback for several
 * interfaces. Each caller uses it through one interface, and that interface's method reads target
 * and value in its own way. Only apply looks at type: code 3 stores the next request time of a
 * transport context in SQLite, and every other code counts the events older than value, records
 * them as dropped and then deletes them. The session paths seek to value or set one item that
 * starts at value, and the bandwidth path evicts samples by age.
 */
package androidx.media3.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import com.applovin.impl.hc;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.yandex.mobile.ads.impl.bl0;
import com.yandex.mobile.ads.impl.ua_2;
import com.yandex.mobile.ads.impl.zu;

import java.util.Deque;

public final class e1 implements r1_2, p5_2, hc.a_2, com.google.android.datatransport.runtime.scheduling.persistence.k_2, bl0.a_2, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final int type;
    public final long value;
    public final Object target;

    /**
     * target must be a v1 here; value is the seek position sent with the sequence number.
     */
    @Override // androidx.media3.session.r1_2
    public void a(IMediaSession iMediaSession, int sequenceNumber) throws RemoteException {
        // Sends target's c, the sequence number and value, in that order.
        iMediaSession.seekTo(((v1) this.target).c, sequenceNumber, this.value);
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.k_2
    public Object apply(Object obj) {
        int i = this.type;
        long j = this.value;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        switch (i) {
            case 3: {
                // Records the next call time j of the context, adding its row if there is none.
                TransportContext context = (TransportContext) this.target;
                String[] key = {context.getBackendName(), String.valueOf(PriorityMapping.toInt(context.getPriority()))};
                ContentValues values = new ContentValues();
                values.put("next_request_ms", j);
                // update returns the number of rows it changed; fewer than one means there is no
                // row for this backend and priority, so the same values plus the key columns are
                // inserted. E.g. the first call for a context inserts a row, and later calls only
                // update next_request_ms.
                if (sQLiteDatabase.update("transport_contexts", values, "backend_name = ? and priority = ?", key) < 1) {
                    values.put("backend_name", key[0]);
                    values.put("priority", PriorityMapping.toInt(context.getPriority()));
                    sQLiteDatabase.insert("transport_contexts", null, values);
                }
                return null;
            }
            default: {
                // Events older than j count as dropped for their log source, then go.
                String[] before = {String.valueOf(j)};
                // The count for each transport name is read before the delete so that each drop
                // can be recorded with reason MESSAGE_TOO_OLD; try-with-resources closes the
                // cursor.
                try (Cursor cursor = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", before)) {
                    while (cursor.moveToNext()) {
                        ((SQLiteEventStore) this.target).recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
                    }
                }
                // Returns the number of rows deleted; e.g. events at 100, 200 and 300 ms with
                // value 250 lose the first two and return 2.
                return sQLiteDatabase.delete("events", "timestamp_ms < ?", before);
            }
        }
    }

    @Override // androidx.media3.session.p5_2
    public ListenableFuture d(c4 mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Replaces the playlist with a one-item list, start index 0 and start position value.
        return mediaSessionImpl.x(controllerInfo, ImmutableList.of((MediaItem) this.target), 0, this.value);
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public boolean shouldEvictSample(Deque deque) {
        // Each call builds a new age-based eviction function with value as the age limit.
        return SlidingWeightedAverageBandwidthStatistic.getAgeBasedEvictionFunction(this.value).shouldEvictSample(deque);
    }

    @Override // com.applovin.impl.hc.a_2
    public void a(Object obj) {
        com.applovin.impl.r0_2.V((com.applovin.impl.s0_2.a_2) this.target, this.value, (com.applovin.impl.s0_2) obj);
    }

    @Override // com.yandex.mobile.ads.impl.bl0.a_2
    public void invoke(Object obj) {
        zu.V((ua_2.a_2) this.target, this.value, (ua_2) obj);
    }

    public e1(long value, Object target, int type) {
        this.type = type;
        this.value = value;
        this.target = target;
    }

    /**
     * Stores the same fields as the other constructor, with target taken first.
     */
    public e1(Object target, long value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }
}
