// Stand-in for WorkManager internals (obfuscated or renamed names, not in work-runtime's jar) (RoomDatabase as CallbackTask names it).
package app.db;

public abstract class Database extends androidx.room.RoomDatabase {
}
