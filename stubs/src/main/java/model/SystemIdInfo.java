// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (SystemIdInfo row).
package model;

public class SystemIdInfo {
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
