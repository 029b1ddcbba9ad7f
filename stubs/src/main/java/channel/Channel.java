// Stand-in for kotlinx.coroutines' channel send side (renamed); trySend returns the value, a Closed or a Failed result.
package channel;

public interface Channel {
    Object trySend(Object element);
}
