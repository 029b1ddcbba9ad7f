// Stand-in for emoji2's metadata repository loader interface (obfuscated).
package androidx.emoji2.text;

public interface h_2 {
    void a(j_2 callback);
}
