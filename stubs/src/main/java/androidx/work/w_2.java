// Stand-in for WorkManager internals (obfuscated or renamed names, not in work-runtime's jar) (the obfuscated Operation interface; b8 is its IN_PROGRESS state).
package androidx.work;

import checks.Assertions;

public interface w_2 {
    Assertions b8 = new Assertions() {
        @Override
        public String toString() { return "IN_PROGRESS"; }
    };
}
