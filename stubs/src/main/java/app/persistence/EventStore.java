// Stand-in for datatransport's SQLiteEventStore (the served artifact has no class under this name).
package app.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.function.SwitchFunction;
import app.metrics.DropReason;
import app.runtime.TransportContext;
import app.stream.RowMapper;
import app.sync.CriticalSection;
import app.transport.TransportEvent;
import app.transport.TransportTarget;
import java.util.List;

public final class EventStore {
    public final Clock clock;
    public final Config config;
    private final SQLiteOpenHelper helper;

    public EventStore(SQLiteOpenHelper helper, Clock clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public static Object tryWithCursor(Cursor cursor, RowMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Each call inserts a new row, whereas datatransport's store adds the count to the existing
     * row for the same log source and reason.
     */
    public void recordDroppedEvents(int count, DropReason reason, String logSource) {
        getDatabase().execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[] {logSource, reason.code, count});
    }

    public List<TransportContext> loadTransportContexts(SwitchFunction function) {
        Cursor c = getDatabase().rawQuery("SELECT DISTINCT t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            return function.apply(c);
        } finally {
            c.close();
        }
    }

    public Object runCriticalSection(CriticalSection section) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Datatransport's store links each event to a transport_contexts row, but this stub sets no
     * context_id.
     */
    public long persist(TransportTarget target, TransportEvent event) {
        ContentValues v = new ContentValues();
        v.put("backend_name", target.backendName);
        v.put("transport_name", event.transportName);
        v.put("timestamp_ms", clock.getTime());
        v.put("payload", event.payload);
        return getDatabase().insert("events", null, v);
    }

    public interface Clock {
        long getTime();
    }

    public static final class Config {
        public final long eventCleanUpAge;

        public Config(long eventCleanUpAge) {
            this.eventCleanUpAge = eventCleanUpAge;
        }
    }
}
