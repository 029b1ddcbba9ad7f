// Stand-in for DivKit's (obfuscated) raw-JSON repository: the database (a) and an in-memory cache by id (b).
package b9;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class m_2 {
    public final Db a;
    public final Map<String, Object> b = new HashMap<>();

    public m_2(Db a) { this.a = a; }

    // Storage exceptions become reportable errors.
    public static List<l_2> a(List<?> exceptions) {
        List<l_2> out = new ArrayList<>();
        for (Object e : exceptions) out.add(e instanceof l_2 ? (l_2) e : new l_2(String.valueOf(e), e instanceof Throwable ? (Throwable) e : null));
        return out;
    }

    public static class Db {
        public final SQLiteDatabase db;
        public final Y0.f_2 d;

        public Db(SQLiteDatabase db) {
            this.db = db;
            this.d = new Y0.f_2(db);
        }

        // Reads the raw jsons with the given ids.
        public List<f9.b_2> l(Collection<String> ids) {
            List<f9.b_2> out = new ArrayList<>();
            StringBuilder in = new StringBuilder();
            for (int i = 0; i < ids.size(); i++) in.append(i == 0 ? "?" : ",?");
            try (Cursor c = db.rawQuery("SELECT raw_json_id, raw_json_data FROM raw_json WHERE raw_json_id IN (" + in + ")", ids.toArray(new String[0]))) {
                while (c.moveToNext()) out.add(new f9.b_2(c.getString(0), new JSONObject(new String(c.getBlob(1)))));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return out;
        }
    }
}
