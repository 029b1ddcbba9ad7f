// Stand-in for a merged SDK helper that finishes and closes a database handle (named AdLog by the decompiler).
package ads;

import android.database.sqlite.SQLiteDatabase;
import java.io.Closeable;

public final class AdLog {
    public static void finishTransaction(Object handle) {
        if (handle instanceof SQLiteDatabase && ((SQLiteDatabase) handle).inTransaction()) ((SQLiteDatabase) handle).endTransaction();
    }

    public static void closeDatabase(Object handle) {
        try {
            if (handle instanceof Closeable) ((Closeable) handle).close();
        } catch (Exception ignored) {
        }
    }
}
