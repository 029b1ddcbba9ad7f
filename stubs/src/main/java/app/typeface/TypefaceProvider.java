// Stand-in for a typeface provider type (renamed); only passed through.
package app.typeface;

public interface TypefaceProvider {
}
