// Stand-in for DivKit's view that carries its path (renamed).
package app.view;

public interface PathHolderView {
    ViewPath getPath();
}
