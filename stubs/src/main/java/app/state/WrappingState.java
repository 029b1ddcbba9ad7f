// Stand-in for a list view state: the underlying list and whether reads wrap around.
package app.state;

import app.collect.CollectionBase;

public final class WrappingState {
    public final CollectionBase list;
    public boolean wrap;

    public WrappingState(CollectionBase list, boolean wrap) {
        this.list = list;
        this.wrap = wrap;
    }
}
