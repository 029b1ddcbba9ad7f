// Stand-in for datatransport's CCT request function (the served artifact has no class under this name).
package app.transport;

import app.http.HttpResponse;
import java.io.IOException;

public interface RequestFunction {
    HttpResponse sendRequest(Object request) throws IOException;
}
