// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (load Options given to an encoder).
package encoding;

public class EncodeOptions {
}
