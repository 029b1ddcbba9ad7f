// Stand-in for a dispatchable job handle (renamed): a runnable unit of work.
package job;

public interface JobHandle extends Runnable {
}
