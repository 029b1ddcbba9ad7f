/*
 * Resolution with no state, shared through the single INSTANCE.
 */
package app.resolution;

public final class DefaultResolution implements Resolution {

    public static final DefaultResolution INSTANCE = new DefaultResolution();
}
