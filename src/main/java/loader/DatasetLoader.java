package loader;

import android.content.Context;

import app.stream.RequestOptions;
import results.DatasetSnapshot;

/** Loads a fetched dataset snapshot and reports to the listener. */
public interface DatasetLoader {
    /**
     * Loads snapshot in the given context and reports the outcome to listener.
     */
    void load(Context context, DatasetSnapshot snapshot, DatasetListener listener, RequestOptions options);
}
