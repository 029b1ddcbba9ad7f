// Stand-in for DataStore's internal single-process file store: its state flow and the set of open files.
package app.datastore;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class FileDataStore {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new HashSet<>();
    public final File file;
    public final MutableStateFlow<Object> downstreamFlow = StateFlowKt.MutableStateFlow(null);

    public FileDataStore(File file) { this.file = file; }
}
