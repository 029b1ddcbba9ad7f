// Stand-in for Firebase A/B Testing's FirebaseABTesting (keeps the active experiments in memory).
package app.abt;

import java.util.ArrayList;
import java.util.List;

public class ExperimentStore {
    public final List<ExperimentPayload> experiments = new ArrayList<>();

    public synchronized void clear() { experiments.clear(); }

    public synchronized void saveAll(List<ExperimentPayload> list) { experiments.addAll(list); }
}
