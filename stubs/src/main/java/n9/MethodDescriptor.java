// Stand-in for gRPC's MethodDescriptor (not served here).
package n9;

public final class MethodDescriptor {
    public final c0_2 type;
    public final String fullName;
    public final u9.b_2 requestMarshaller, responseMarshaller;
    public final boolean sampled;

    public MethodDescriptor(c0_2 type, String fullName, u9.b_2 request, u9.b_2 response, boolean sampled) {
        this.type = type;
        this.fullName = fullName;
        this.requestMarshaller = request;
        this.responseMarshaller = response;
        this.sampled = sampled;
    }

    /**
     * A null part becomes "null" here, whereas gRPC's full-name builder throws.
     */
    public static String b(String service, String method) {
        return service + "/" + method;
    }
}
