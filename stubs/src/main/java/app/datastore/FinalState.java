// Stand-in for DataStore's internal terminal state holding the failure.
package app.datastore;

public final class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) { this.finalException = finalException; }
}
