// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (ContentUriTriggers of work-runtime before 2.7, absent from 2.9.1).
package androidx.work;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class ContentUriTriggers {
    public final Set<Uri> triggers = new HashSet<>();
}
