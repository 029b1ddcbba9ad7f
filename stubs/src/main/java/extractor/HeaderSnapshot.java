// Stand-in for OkHttp internals (named under renamed packages) (Headers built from a Headers.Builder).
package extractor;

import http.HeaderBuilder;

public class HeaderSnapshot {
    public final Object[] namesAndValues;

    public HeaderSnapshot(HeaderBuilder builder) { namesAndValues = builder.namesAndValues.toArray(); }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) b.append(namesAndValues[i]).append(": ").append(namesAndValues[i + 1]).append('\n');
        return b.toString();
    }
}
