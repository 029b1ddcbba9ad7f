// Stand-in for DivKit's view path key (renamed); equal paths are equal keys.
package app.view;

public final class ViewPath {
    public final String path;

    public ViewPath(String path) { this.path = path; }

    @Override
    public boolean equals(Object o) { return o instanceof ViewPath && ((ViewPath) o).path.equals(path); }

    @Override
    public int hashCode() { return path.hashCode(); }
}
