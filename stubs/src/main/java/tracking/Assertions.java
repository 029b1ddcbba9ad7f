// Stand-in for the exchange rendering SDK's tracking url sender: no tracker is contacted here, the url is only logged.
package tracking;

import android.util.Log;

public final class Assertions {
    public static void sendRequest(String url, Object listener) { Log.d("Tracking", "Not sent (exchange not served): " + url); }
}
