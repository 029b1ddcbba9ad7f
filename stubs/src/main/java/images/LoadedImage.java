// Stand-in for DivKit's loaded image result (renamed).
package images;

public class LoadedImage {
}
