package model;

/** One Rajshree draw: its lottery name, draw time ("hh:mm a") and the storage path of its PDF. */
public final class TimeEntry {
    public final String lotName;
    public final String drawTime;
    public final String storagePath;
    /** The draw time, read when the draws are sorted by time. */
    public final String time;

    public TimeEntry(String lotName, String drawTime, String storagePath) {
        this.lotName = lotName;
        this.drawTime = drawTime;
        this.storagePath = storagePath;
        // time is always the same string as drawTime. Both are final and set only here.
        this.time = drawTime;
    }
}
