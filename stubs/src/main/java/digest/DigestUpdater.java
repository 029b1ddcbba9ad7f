// Stand-in for Glide's Option.CacheKeyUpdater (renamed).
package digest;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
