// Stand-in for the gRPC call provider (call options holder) (not served here).
package W1;

public final class A0_2 {
    public Object c;
}
