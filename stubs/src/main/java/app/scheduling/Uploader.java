// Stand-in for datatransport's Uploader (the served artifact has no class under this name).
package app.scheduling;

public final class Uploader {
    public final Object eventStore;

    public Uploader(Object eventStore) {
        this.eventStore = eventStore;
    }
}
