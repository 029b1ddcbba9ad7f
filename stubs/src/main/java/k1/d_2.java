// Stand-in for an internal (obfuscated) render-listener type; only passed through.
package k1;

public interface d_2 {
}
