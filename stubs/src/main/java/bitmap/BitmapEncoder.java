// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (BitmapEncoder: writes the bitmap to the file as PNG).
package bitmap;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import encoding.EncodeOptions;

public class BitmapEncoder {
    /**
     * PNG always; Glide picks by alpha.
     */
    public boolean encode(BitmapRequest request, File file, EncodeOptions options) {
        try (OutputStream out = new FileOutputStream(file)) {
            return request.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
