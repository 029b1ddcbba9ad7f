// Stand-in for datatransport's CCT HttpRequest (the served artifact has no class under this name).
package app.cct;

import java.net.URL;

public final class HttpRequest {
    public final URL url;
    public final Object body;
    public final String apiKey;

    public HttpRequest(URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
