// Stand-in for DivKit's state cache type (renamed); only passed through.
package statecache;

public class StateCache {
}
