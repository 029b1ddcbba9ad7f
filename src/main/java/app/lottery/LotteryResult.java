/*
 * Plain holder for one draw's public fields; storagePath names the Storage object whose download
 * URL the viewer needs.
 */
package app.lottery;

/** One Punjab draw from "punjab-result-rss". */
public final class LotteryResult {
    public String title;
    public String drawDate;
    public String category;
    public String drawAt;
    public String drawName;
    public String storagePath;
    public String ticketPrice;
}
