// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (VideoDecoder.MediaInitializer).
package video;

import android.media.MediaMetadataRetriever;

public interface MediaInitializer {
    void initialize(MediaMetadataRetriever retriever, Object data);
}
