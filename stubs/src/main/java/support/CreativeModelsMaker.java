// Stand-in for the exchange rendering SDK's VAST loader state: keeps its parsers and config; a failure goes to its load listener.
package support;

import ads.AdLoadListener;

public class CreativeModelsMaker {
    public final Object response;
    public final AdLoadListener listener;
    public Object config, firstParser, secondParser;

    public CreativeModelsMaker(Object response, AdLoadListener listener) { this.response = response; this.listener = listener; }

    public void fail(String message) {
        if (listener != null) listener.onError(new Exception(message));
    }
}
