// Stand-in for kotlinx.coroutines' internal ChannelResult.Failed marker.
package channel;

public class Failed {
}
