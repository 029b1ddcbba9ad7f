// Stand-in for Play Core's internal app-update component (renamed); a module-backed component.
package updates;

import appcontext.ContextRef;

public class UpdateComponent extends UpdateModule {
    public UpdateComponent(ContextRef contextRef) { super(contextRef); }
}
