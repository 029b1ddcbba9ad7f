// Stand-in for an appcompat internal (obfuscated) interface; only implemented.
package androidx.appcompat.widget;

public interface q_2 {
}
