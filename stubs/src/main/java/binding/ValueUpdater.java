// Stand-in for DivKit's two-way binding value callback (renamed).
package binding;

public interface ValueUpdater {
}
