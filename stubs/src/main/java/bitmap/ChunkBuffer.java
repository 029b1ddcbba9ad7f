// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (a buffer with its fill size).
package bitmap;

public class ChunkBuffer {
    public byte[] data = new byte[0];
    public int size;
}
