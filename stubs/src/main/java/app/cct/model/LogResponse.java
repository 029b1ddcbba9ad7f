// Stand-in for datatransport's CCT LogResponse (the served artifact has no class under this name).
package app.cct.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse fromJson(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader in = new BufferedReader(reader);
        for (String line; (line = in.readLine()) != null; ) sb.append(line);
        try {
            // A missing field gives 0 here; datatransport throws IOException.
            return new LogResponse(new JSONObject(sb.toString()).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException("Response is not JSON", e);
        }
    }
}
