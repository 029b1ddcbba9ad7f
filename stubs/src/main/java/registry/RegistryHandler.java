// Stand-in for a renamed callback that receives a registry.
package registry;

public interface RegistryHandler {
    void setRegistry(ListenerRegistry registry);
}
