// Stand-in for OkHttp internals (named under renamed packages) (HttpUrl).
package web;

public class RequestUrl {
    public final String url;

    public RequestUrl(String url) { this.url = url; }

    @Override
    public String toString() { return url; }
}
