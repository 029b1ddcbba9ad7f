// Stand-in for datatransport's enabled-flag check (the served artifact has no class under this name).
package app.dispatch2;

public interface Job {
    boolean isEnabled();
}
