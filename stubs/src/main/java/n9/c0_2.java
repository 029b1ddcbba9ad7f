// Stand-in for gRPC's MethodDescriptor.MethodType (not served here).
package n9;

public enum c0_2 {
    UNARY
}
