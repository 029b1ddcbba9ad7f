// Stand-in for the DataBindingComponent interface that the data-binding compiler generates for an app (no adapters need a component here).
package androidx.databinding;

public interface DataBindingComponent {
}
