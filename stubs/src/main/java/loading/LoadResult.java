// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (a load result: status and payload).
package loading;

public class LoadResult {
    public int status;
    public Object payload;
}
