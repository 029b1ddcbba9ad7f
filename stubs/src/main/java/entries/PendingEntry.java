// Stand-in for DivKit's pending image entry (renamed): its lazy provider.
package entries;

public class PendingEntry {
    public Object provider;
}
