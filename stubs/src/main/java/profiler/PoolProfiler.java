// Stand-in for DivKit's view pool profiler (renamed); only passed through.
package profiler;

public class PoolProfiler {
}
