// Stand-in for ExoPlayer 2 internals (not served here) (AtomicFile's output stream).
package util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Close does not sync the file to disk, unlike ExoPlayer's stream.
 */
public class AtomicFile extends FileOutputStream {
    public AtomicFile(File file) throws FileNotFoundException { super(file); }
}
