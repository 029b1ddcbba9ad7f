// Stand-in for OkHttp internals (named under renamed packages) (Headers.Builder).
package http;

import java.util.ArrayList;
import java.util.List;

public class HeaderBuilder {
    public final List<Object> namesAndValues = new ArrayList<>(20);
}
