// Stand-in for the renamed library interface that DefaultResolution implements (nothing else names it).
package app.resolution;

public interface Resolution {
}
