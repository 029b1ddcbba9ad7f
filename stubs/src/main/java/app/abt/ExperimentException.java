// Stand-in for Firebase A/B Testing's AbtException.
package app.abt;

public class ExperimentException extends Exception {
    public ExperimentException(String message) { super(message); }
}
