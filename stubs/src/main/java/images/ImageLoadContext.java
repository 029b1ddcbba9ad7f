// Stand-in for DivKit's context handed to image loading (renamed); only passed through.
package images;

public class ImageLoadContext {
}
