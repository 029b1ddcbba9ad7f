// Stand-in for datatransport's cursor-to-transport-contexts function (the served artifact has no class under this name).
package app.function;

import android.database.Cursor;
import app.runtime.TransportContext;
import java.util.ArrayList;
import java.util.List;

public final class SwitchFunction {
    final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    public List<TransportContext> apply(Cursor cursor) {
        List<TransportContext> out = new ArrayList<>();
        while (cursor.moveToNext()) out.add(new TransportContext(cursor.getString(0), cursor.getInt(1), cursor.getBlob(2)));
        return out;
    }
}
