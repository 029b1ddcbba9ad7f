// Stand-in for Glide internals (DataFetcher.DataCallback, under the name the code uses).
package fetch;

public interface ImpressionData {
    void onResult(Object data);

    void onError(Exception e);
}
