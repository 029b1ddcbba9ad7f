// Stand-in for an R8-merged (obfuscated) callback holder: the result handler it forwards to (b).
package androidx.appcompat.app;

public class h_2 {
    public final Object b;

    public h_2(Object b) { this.b = b; }
}
