// Stand-in for OkHttp/okio/Gson internals (named under renamed packages) (Gson UnsafeAllocator, allocating without running a constructor; falls back to the no-arg constructor).
package json;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class InstanceAllocator {
    public static final InstanceAllocator INSTANCE = new InstanceAllocator();

    public Object newInstance(Class<?> type) throws Exception {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
            return allocate.invoke(f.get(null), type);
        } catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException e) {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        }
    }
}
