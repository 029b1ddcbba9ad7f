// Stand-in for DivKit's image load callback (renamed).
package divview;

import images.LoadedImage;

public interface ImageLoadCallback {
    void invoke(LoadedImage image);
}
