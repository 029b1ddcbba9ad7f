// Stand-in for kotlinx.coroutines' internal failed-receive marker.
package channels;

public class ReceiveFailure {
}
