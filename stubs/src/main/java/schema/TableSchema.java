// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (Room TableInfo: expected schema, or the one read from a database).
package schema;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TableSchema {
    final TableInfo info;

    TableSchema(TableInfo info) { this.info = info; }

    public TableSchema(String name, Map<String, ColumnInfo> columns, Set<ForeignKeyInfo> foreignKeys, Set<IndexInfo> indices) {
        Map<String, TableInfo.Column> c = new HashMap<>();
        for (Map.Entry<String, ColumnInfo> e : columns.entrySet()) c.put(e.getKey(), e.getValue().column);
        Set<TableInfo.ForeignKey> f = new HashSet<>();
        for (ForeignKeyInfo k : foreignKeys) f.add(k.key);
        Set<TableInfo.Index> i = new HashSet<>();
        for (IndexInfo x : indices) i.add(x.index);
        info = new TableInfo(name, c, f, i);
    }

    public static TableSchema read(SupportSQLiteDatabase db, String tableName) {
        return new TableSchema(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object o) { return o instanceof TableSchema && info.equals(((TableSchema) o).info); }

    @Override
    public int hashCode() { return info.hashCode(); }

    @Override
    public String toString() { return info.toString(); }
}
