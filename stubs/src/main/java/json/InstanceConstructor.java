// Stand-in for OkHttp/okio/Gson internals (named under renamed packages) (Gson ObjectConstructor).
package json;

public interface InstanceConstructor {
    Object construct();
}
