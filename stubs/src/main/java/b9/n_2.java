// Stand-in for DivKit's (obfuscated) load result: values (a) and errors (b).
package b9;

import java.util.Collections;
import java.util.List;

public class n_2 {
    public static final n_2 c = new n_2(Collections.emptyList(), Collections.emptyList());
    public final List<?> a;
    public final List<?> b;

    public n_2(List<?> a, List<?> b) {
        this.a = a;
        this.b = b;
    }
}
