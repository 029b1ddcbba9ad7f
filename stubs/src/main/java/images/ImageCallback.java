// Stand-in for DivKit's image download callback (renamed).
package images;

public interface ImageCallback {
    void onSuccess(LoadedImage image);

    void onError();
}
