// Stand-in for DivKit's (obfuscated) storage executor: runs statements in one transaction and collects failures.
package Y0;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import b9.n_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class f_2 {
    public final SQLiteDatabase db;

    public f_2(SQLiteDatabase db) { this.db = db; }

    public n_2 i(int mode, d9.i_2... steps) {
        List<Object> errors = new ArrayList<>();
        db.beginTransaction();
        try {
            for (d9.i_2 s : steps) s.a(db);
            db.setTransactionSuccessful();
        } catch (SQLException | IllegalStateException e) {
            errors.add(e);
        } finally {
            db.endTransaction();
        }
        return new n_2(Collections.emptyList(), errors);
    }
}
