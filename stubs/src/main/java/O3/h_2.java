// Stand-in for ExoPlayer 2 internals (not served here): the obfuscated track selector Parameters (k/l viewport size, m orientation may change).
package O3;

public class h_2 {
    public int k = Integer.MAX_VALUE;
    public int l = Integer.MAX_VALUE;
    public boolean m = true;
}
