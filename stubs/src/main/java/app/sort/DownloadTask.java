// Stand-in for the video player's download task (R8-merged; player download manager not served).
package app.sort;

import android.os.Handler;

public class DownloadTask {
    public final Progress progress = new Progress();
    public long contentLength = -1L;
    public Handler handler;

    public static class Progress {
        public volatile long bytesDownloaded;
        public volatile float percentDownloaded = -1.0F;
    }
}
