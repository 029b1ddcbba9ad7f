// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (Room TableInfo.Column).
package schema;

import androidx.room.util.TableInfo;

public final class ColumnInfo {
    final TableInfo.Column column;

    public ColumnInfo(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
