// Stand-in for DivKit's (obfuscated) storage statement: mode 1 runs a delete action, mode 0 deletes the given raw-json ids.
package d9;

import android.database.sqlite.SQLiteDatabase;
import java.util.Set;

public class j_2 implements i_2 {
    public final int mode;
    public final Object arg;

    public j_2(int mode, Object arg) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public void a(SQLiteDatabase db) {
        if (mode == 1) {
            ((Y8.i_2) arg).run(db);
            return;
        }
        for (Object id : (Set<?>) arg) db.delete("raw_json", "raw_json_id = ?", new String[] {String.valueOf(id)});
    }
}
