// Stand-in for an appcompat internal (obfuscated) interface; only implemented.
package androidx.appcompat.app;

public interface c_2 {
}
