// Stand-in for gRPC's Deadline (not served here).
package n9;

public final class r_2 {
    public final long a;

    public r_2(long nanosFromNow) {
        a = System.nanoTime() + nanosFromNow;
    }
}
