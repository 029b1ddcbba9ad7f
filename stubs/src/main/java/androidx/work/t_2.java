// Stand-in for WorkManager internals (obfuscated or renamed names, not in work-runtime's jar) (the obfuscated Operation.State.FAILURE; a is its cause).
package androidx.work;

import checks.Assertions;

public class t_2 extends Assertions {
    public final Throwable a;

    public t_2(Throwable a) { this.a = a; }
}
