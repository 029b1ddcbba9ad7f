// Stand-in for the CAS SDK's fire-and-forget tracking URL request (mode = retry count).
package tasks;

import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlTask implements Runnable {
    private final String url;
    private final int attempts;

    public UrlTask(String url, int attempts) {
        this.url = url;
        this.attempts = attempts;
    }

    @Override
    public void run() {
        for (int i = 0; i < Math.max(1, attempts); i++) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                int code = c.getResponseCode();
                c.disconnect();
                if (code < 500) return;
            } catch (Exception ignored) {
            }
        }
    }
}
