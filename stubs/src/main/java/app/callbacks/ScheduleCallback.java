// Stand-in for datatransport's schedule callback type (renamed): told how scheduling ended.
package app.callbacks;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
