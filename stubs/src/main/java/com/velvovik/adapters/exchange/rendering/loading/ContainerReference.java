// Stand-in for the exchange SDK's weak holder of a container.
package com.velvovik.adapters.exchange.rendering.loading;

import java.lang.ref.WeakReference;

public final class ContainerReference<T> {
    public WeakReference<T> reference;

    public ContainerReference(WeakReference<T> reference) { this.reference = reference; }

    public T get() { return reference == null ? null : reference.get(); }

    public void set(T value) { reference = value == null ? null : new WeakReference<>(value); }
}
