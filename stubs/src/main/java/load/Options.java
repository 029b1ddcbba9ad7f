// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (load Options).
package load;

public class Options {
}
