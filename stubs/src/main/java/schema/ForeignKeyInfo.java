// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (Room TableInfo.ForeignKey).
package schema;

import androidx.room.util.TableInfo;

import java.util.List;

public final class ForeignKeyInfo {
    final TableInfo.ForeignKey key;

    public ForeignKeyInfo(String table, String onDelete, String onUpdate, List<String> columns, List<String> referenceColumns) {
        key = new TableInfo.ForeignKey(table, onDelete, onUpdate, columns, referenceColumns);
    }
}
