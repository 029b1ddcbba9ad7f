// Stand-in for DivKit's view binder type (renamed); only passed through.
package app.binding;

public interface Binder {
}
