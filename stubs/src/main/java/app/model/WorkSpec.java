// Stand-in for WorkManager internals (obfuscated or renamed names, not in work-runtime's jar) (WorkSpec row: id and int state).
package app.model;

public class WorkSpec {
    public String id;
    public int state;
}
