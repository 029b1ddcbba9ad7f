// Stand-in for datatransport's ClientMetrics.Builder (the served artifact has no class under this name).
package app.builder;

import java.util.List;

public final class RecordBuilder {
    final int kind;
    final boolean flag;
    public Object window, globalState;
    public List<Object> entries;
    public String namespace;

    public RecordBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
