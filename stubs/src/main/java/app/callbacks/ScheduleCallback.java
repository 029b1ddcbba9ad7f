// Stand-in for datatransport's schedule callback type (renamed); only passed through.
package app.callbacks;

public interface ScheduleCallback {
}
