// Stand-in for DivKit's (obfuscated) id predicate: matches the stored key.
package Q7;

public class b_2 {
    public final String key;
    public final int mode;

    public b_2(String key, int mode) {
        this.key = key;
        this.mode = mode;
    }

    public boolean test(String id) { return key.equals(id); }
}
