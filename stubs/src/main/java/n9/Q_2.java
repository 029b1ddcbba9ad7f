// Stand-in for gRPC's ManagedChannel (not served here).
package n9;

public abstract class Q_2 extends d_2 {
}
