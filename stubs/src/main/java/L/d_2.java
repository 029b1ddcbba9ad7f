// Stand-in for an AndroidX internal (obfuscated) cancel-listener interface.
package L;

public interface d_2 {
    void b();
}
