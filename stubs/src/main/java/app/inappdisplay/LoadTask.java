// Stand-in for In-App Messaging's display's load task (cache, request, loaded value) (not served here).
package app.inappdisplay;

public final class LoadTask {
    public final Object cache, request, ad;

    public LoadTask(Object cache, Object request, Object ad) {
        this.cache = cache;
        this.request = request;
        this.ad = ad;
    }
}
