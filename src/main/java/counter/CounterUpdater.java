package counter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.remoteconfig.PendingQueue;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Changes a board like counter (RTDB likes/&lt;key&gt;) through the remote "like_url" endpoint; the
 * new count comes back through the "likes" listener. Blocking: run it off the main thread.
 */
public final class CounterUpdater {
    static final String DEFAULT_URL = "https://like-handler.example";

    private CounterUpdater() {}

    /** op is "plus" or "minus". */
    public static void update(String likeKey, String op) {
        HttpURLConnection connection = null;
        try {
            String base = PendingQueue.getInstance().getString("like_url");
            // Also covers a null value, since TextUtils.isEmpty treats null as empty.
            if (TextUtils.isEmpty(base)) base = DEFAULT_URL;
            // The query builder escapes key and action, so characters like & or spaces don't split
            // the query.
            String url = Uri.parse(base.trim()).buildUpon()
                    .appendQueryParameter("key", likeKey)
                    .appendQueryParameter("action", op)
                    .build().toString();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Each phase waits up to 5 s, so a call can block for about 10 s in the worst case.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // getResponseCode sends the request. The response body is never read.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) Log.i("Likes", "like update " + likeKey + " " + op + " failed: HTTP " + code);
        } catch (Exception e) {
            Log.i("Likes", "like update " + likeKey + " " + op + " failed: " + e.getMessage());
        } finally {
            // Runs on every path, including failures before a response.
            if (connection != null) connection.disconnect();
        }
    }
}
