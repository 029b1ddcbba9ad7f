// Stand-in for the CAS SDK's ad load callback.
package ads;

public interface AdLoadListener {
    void onAdLoaded();

    default void onError(Throwable error) {}
}
