// Stand-in for a renamed holder of a deferred component's value (set once the provider is available).
package app.messaging;

public class DeferredHolder {
    public Object value;
}
