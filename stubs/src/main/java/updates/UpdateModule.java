// Stand-in for Play Core's internal app-update module (renamed): its context reference.
package updates;

import appcontext.ContextRef;

public class UpdateModule {
    public final ContextRef contextRef;

    public UpdateModule(ContextRef contextRef) { this.contextRef = contextRef; }
}
