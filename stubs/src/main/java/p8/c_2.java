// Stand-in for DivKit's (obfuscated) error collector: a(error) records an error.
package p8;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<Object> errors = new ArrayList<>();

    public void a(Object error) { errors.add(error); }
}
