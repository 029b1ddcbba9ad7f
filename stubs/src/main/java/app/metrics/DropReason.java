// Stand-in for datatransport's LogEventDropped.Reason (the served artifact has no class under this name).
package app.metrics;

public enum DropReason {
    MESSAGE_TOO_OLD(1);

    public final int code;

    DropReason(int code) {
        this.code = code;
    }
}
