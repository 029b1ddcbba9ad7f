// Stand-in for WorkManager internals (obfuscated or renamed names, not in work-runtime's jar) (the obfuscated Operation.State.SUCCESS).
package androidx.work;

import checks.Assertions;

public class v_2 extends Assertions {
    @Override
    public String toString() { return "SUCCESS"; }
}
