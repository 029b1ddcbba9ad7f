// Stand-in for a renamed character source over a file stream.
package support;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class StreamSource {
    public final BufferedReader reader;

    public StreamSource(InputStream stream, Charset charset) { reader = new BufferedReader(new InputStreamReader(stream, charset)); }
}
