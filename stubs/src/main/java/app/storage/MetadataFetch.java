// Stand-in for Firebase Storage's GetMetadataNetworkRequest: reads the size of a local storage file.
package app.storage;

import java.io.File;
import java.io.IOException;
import org.json.JSONObject;

public class MetadataFetch implements Runnable {
    public static Object sharedState;
    final File file;
    public int code;
    public String message = "";
    public IOException exception;
    JSONObject json;

    /**
     * Checks a local file, while Firebase Storage's request fetches object metadata over the
     * network.
     */
    public MetadataFetch(Object location, Object app) { file = new File(String.valueOf(android.net.Uri.parse(String.valueOf(location)).getPath())); }

    public void run() {
        try {
            if (!file.isFile()) throw new IOException("Object does not exist: " + file);
            json = new JSONObject().put("name", file.getName()).put("size", file.length());
            code = 200;
        } catch (Exception e) {
            code = 404;
            message = e.getMessage();
            exception = new IOException(e);
        }
    }

    public boolean isSuccess() { return code == 200; }

    public JSONObject getJson() { return json; }
}
