// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (BitmapBytesTranscoder: a bitmap resource to PNG/JPEG bytes).
package transcoders;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import engine.Resource;
import load.Options;

public class BitmapBytesTranscoder {
    public Resource transformBitmap(Resource resource, Options options) {
        if (resource == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] bytes = out.toByteArray();
        return () -> bytes;
    }
}
