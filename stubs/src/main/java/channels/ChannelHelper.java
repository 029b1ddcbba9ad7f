// Stand-in for the exchange rendering SDK's merged script download callback (kind, mode).
package channels;

public class ChannelHelper {
    public final int kind, mode;

    public ChannelHelper(int kind, int mode) { this.kind = kind; this.mode = mode; }
}
