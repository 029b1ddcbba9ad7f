// Stand-in for the SDK's completion callback of a bid cache load.
package ads;

public interface LoadListener {
    void onComplete();
}
