// Stand-in for OkHttp/okio/Gson internals (named under renamed packages) (Gson ObjectConstructor).
package construction;

public interface InstanceConstructor {
    Object construct();
}
