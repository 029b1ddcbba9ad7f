// Stand-in for ConstraintLayout's SolverVariable (renamed): its goal strengths.
package solver;

public class SolverVariable {
    public final float[] strengths = new float[9];
    public String name;

    @Override
    public String toString() { return String.valueOf(name); }
}
