// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (a lookup of factories by name).
package lookup;

public interface FactoryLookup {
    Object get(String name);
}
