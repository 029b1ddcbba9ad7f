// Stand-in for DivKit's bound-view target type (renamed); only passed through.
package app.binding;

public interface BindingTarget {
}
