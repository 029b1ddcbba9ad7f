// Stand-in for Cronet's upload file-channel provider (obfuscated).
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel c() throws IOException;
}
