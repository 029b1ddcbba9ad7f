// Stand-in for DivKit's deferred initializer (renamed): the initialization work.
package startup;

public interface Initializer extends Runnable {
}
