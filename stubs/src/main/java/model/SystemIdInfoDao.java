// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (SystemIdInfoDao).
package model;

public interface SystemIdInfoDao {
    void insertSystemIdInfo(SystemIdInfo systemIdInfo);
}
