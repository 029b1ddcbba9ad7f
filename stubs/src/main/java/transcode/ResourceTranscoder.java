// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (ResourceTranscoder).
package transcode;

import engine.Resource;
import load.Options;

public interface ResourceTranscoder {
    Resource transformBitmap(Resource resource, Options options);
}
