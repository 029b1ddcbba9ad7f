// Stand-in for an R8 outline (obfuscated): a listener taken from a registry whose type has no implementation fails the cast.
package W5;

import java.util.Iterator;

public final class e_2 {
    public static RuntimeException d(Iterator<?> iterator) {
        Object listener = iterator.next();
        return new ClassCastException(String.valueOf(listener));
    }
}
