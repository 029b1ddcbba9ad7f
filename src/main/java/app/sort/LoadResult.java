/*
 * Immutable holder for a load outcome: a state, whether loading finished, the loaded items and any
 * error, all set once by the constructor.
 */
package app.sort;

import java.util.ArrayList;

public final class LoadResult {
    public final LoadState state;
    public final boolean complete;
    public final ArrayList items;
    public final Exception error;

    public LoadResult(LoadState state, boolean complete, ArrayList items, Exception error) {
        this.state = state;
        this.complete = complete;
        this.items = items;
        this.error = error;
    }
}
