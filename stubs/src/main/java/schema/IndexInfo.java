// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (Room TableInfo.Index).
package schema;

import androidx.room.util.TableInfo;

import java.util.List;

public final class IndexInfo {
    final TableInfo.Index index;

    public IndexInfo(String name, List<String> columns, boolean unique) {
        index = new TableInfo.Index(name, unique, columns);
    }
}
