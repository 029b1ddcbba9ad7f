// Stand-in for the exchange rendering SDK's creative load listener: holds the context (weakly), the callback and the running loader.
package support;

import ads.AdLoadListener;

public abstract class CreativeLoadListener implements AdLoadListener {
    public Object contextReference, callback, loader;
}
