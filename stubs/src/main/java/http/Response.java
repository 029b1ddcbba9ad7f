// Stand-in for OkHttp/okio internals (named under renamed packages) (Response: its body and a builder copy).
package http;

public class Response {
    public final Object body;
    public final int code;

    public Response(ResponseBuilder b) {
        body = b.body;
        code = b.code;
    }

    public ResponseBuilder newBuilder() {
        ResponseBuilder b = new ResponseBuilder();
        b.body = body;
        b.code = code;
        return b;
    }
}
