// Stand-in for DivKit's bound view type (renamed); only passed through.
package views;

public interface BoundView {
}
