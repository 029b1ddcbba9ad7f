// Stand-in for In-App Messaging's gRPC service holder (method descriptor cache) (not served here).
package t6;

public final class q_2 {
    public static volatile n9.MethodDescriptor b;
}
