// Stand-in for gRPC's ClientCalls.StubType (not served here).
package v9;

public enum b_2 {
    BLOCKING
}
