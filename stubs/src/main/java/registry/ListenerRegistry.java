// Stand-in for a renamed provider of a registry value.
package registry;

public interface ListenerRegistry {
    Object get();
}
