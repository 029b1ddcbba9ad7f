// Stand-in for Material's API 33 back-callback delegate (renamed); holds the registered callback.
package motion;

public class Api33BackCallbackDelegate {
    public Object onBackInvokedCallback;
}
