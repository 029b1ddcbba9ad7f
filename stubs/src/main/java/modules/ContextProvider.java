// Stand-in for Play Core's internal context module (renamed): the holder it provides.
package modules;

import appcontext.ContextHolder;

public class ContextProvider {
    public final ContextHolder holder;

    public ContextProvider(ContextHolder holder) { this.holder = holder; }
}
