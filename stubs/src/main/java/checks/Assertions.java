// Stand-in for WorkManager internals (obfuscated or renamed names, not in work-runtime's jar) (Operation.State, with the argument check the code calls on it).
package checks;

public abstract class Assertions {
    public static void checkArgument(boolean expression, Object message) { if (!expression) throw new IllegalArgumentException(String.valueOf(message)); }
}
