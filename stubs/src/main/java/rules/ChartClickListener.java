// Stand-in for a DivKit (renamed) marker callback type.
package rules;

public interface ChartClickListener {
}
