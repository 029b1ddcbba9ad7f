// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (the database holder whose reference the registrar fills).
package component;

import java.util.concurrent.atomic.AtomicReference;

public class ComponentHolder {
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
