// Stand-in for DivKit's (obfuscated) delete action: removes raw jsons whose id matches the predicate and records them.
package Y8;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class i_2 {
    public final int mode;
    public final Object database;
    public final Q7.b_2 removal;
    public final Set<String> removedIds;

    public i_2(int mode, Object database, Q7.b_2 removal, Set<String> removedIds) {
        this.mode = mode;
        this.database = database;
        this.removal = removal;
        this.removedIds = removedIds;
    }

    public void run(SQLiteDatabase db) {
        List<String> ids = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT raw_json_id FROM raw_json", new String[0])) {
            while (c.moveToNext()) if (removal.test(c.getString(0))) ids.add(c.getString(0));
        }
        for (String id : ids) db.delete("raw_json", "raw_json_id = ?", new String[] {id});
        removedIds.addAll(ids);
    }
}
