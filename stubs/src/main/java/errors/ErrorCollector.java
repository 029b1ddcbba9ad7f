// Stand-in for DivKit's error collector (renamed): collected errors and observers told on change.
package errors;

import java.util.ArrayList;
import java.util.List;

public class ErrorCollector {
    public final List<Throwable> errors = new ArrayList<>();
    public final List<Runnable> observers = new ArrayList<>();

    public void notifyChanged() {
        for (Runnable r : new ArrayList<>(observers)) r.run();
    }
}
