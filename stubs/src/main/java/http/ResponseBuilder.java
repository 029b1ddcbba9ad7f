// Stand-in for OkHttp/okio internals (named under renamed packages) (Response.Builder).
package http;

public class ResponseBuilder {
    public Object body;
    public int code = -1;

    public Response build() { return new Response(this); }
}
