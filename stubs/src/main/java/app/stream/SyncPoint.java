// Stand-in for Firebase Realtime Database's SyncPoint (the views of one path).
package app.stream;

import app.query.QueryView;
import java.util.ArrayList;

public class SyncPoint {
    final ArrayList<QueryView> views = new ArrayList<>();

    public ArrayList<QueryView> views() { return views; }

    public boolean hasFullView() { return fullView() != null; }

    public QueryView fullView() {
        for (QueryView v : views) if (v.query.params.startValue == null && v.query.params.endValue == null) return v;
        return null;
    }
}
