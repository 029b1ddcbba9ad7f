// Stand-in for the video player's download job holding its task (R8-merged; not served).
package app.sort;

public class DownloadJob {
    public DownloadTask task;
}
