// Stand-in for the renamed holder of the shared default validator that DispatchListener's modes read.
package rules;

import app.lottery.tasks.DispatchListener;

public final class Validators {
    public static final DispatchListener DEFAULT = new DispatchListener(0);
}
