// Stand-in for the SDK's ad load callback.
package app.adload;

public interface AdLoadListener {
    void onAdLoaded();

    void onError(String type);
}
