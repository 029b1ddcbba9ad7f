// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (GifDrawableBytesTranscoder).
package transcode;

import engine.Resource;
import gif.GifDrawable;
import load.Options;

public class GifDrawableBytesTranscoder {
    public Resource transformBitmap(Resource resource, Options options) {
        byte[] bytes = ((GifDrawable) resource.get()).getBytes();
        return () -> bytes;
    }
}
