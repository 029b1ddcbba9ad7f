// Stand-in for DivKit's expression resolver handed to pivot evaluation (renamed); only passed through.
package app.pivot;

public class PivotConfig {
}
