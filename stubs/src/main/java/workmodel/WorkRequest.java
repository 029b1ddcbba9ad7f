// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (WorkRequest of an older work-runtime: id, spec and tags).
package workmodel;

import java.util.Set;
import java.util.UUID;

import model.WorkSpec;

public class WorkRequest {
    public UUID id;
    public WorkSpec workSpec;
    public Set<String> tags;
}
