// Stand-in for datatransport's SQLite event store (the served artifact has no class under this name).
package U2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class j_2 {
    private final SQLiteOpenHelper helper;

    public j_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase d() {
        return helper.getWritableDatabase();
    }

    public static String k(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) sb.append(',');
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    /**
     * Always inserts a row; datatransport adds the count to an existing source-and-reason row.
     */
    public void h(long count, Q2.c_2 reason, String logSource) {
        d().execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[] {logSource, reason.code, count});
    }
}
