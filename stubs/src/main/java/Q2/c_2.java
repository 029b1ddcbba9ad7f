// Stand-in for datatransport's LogEventDropped.Reason (the served artifact has no class under this name).
package Q2;

public enum c_2 {
    INVALID_PAYLOD(5);

    public final int code;

    c_2(int code) {
        this.code = code;
    }
}
