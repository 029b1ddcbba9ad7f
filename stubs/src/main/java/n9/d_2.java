// Stand-in for gRPC's Channel (not served here).
package n9;

public abstract class d_2 {
    public abstract ClientCall h(MethodDescriptor method, c_2 options);
}
