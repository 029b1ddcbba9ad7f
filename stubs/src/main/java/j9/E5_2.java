// Stand-in for DivKit's (obfuscated) stored value: i() returns the value.
package j9;

public class E5_2 {
    public final String name;
    public final Object value;

    public E5_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object i() { return value; }
}
