// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (the DAO's shared DELETE statement).
package model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class RemoveSystemIdStatement extends SharedSQLiteStatement {
    public RemoveSystemIdStatement(RoomDatabase database) { super(database); }

    @Override
    protected String createQuery() { return "DELETE FROM SystemIdInfo where work_spec_id=?"; }
}
