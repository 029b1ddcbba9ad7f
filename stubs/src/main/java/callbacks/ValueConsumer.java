// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (a consumer callback).
package callbacks;

public interface ValueConsumer {
    void accept(Object value);
}
