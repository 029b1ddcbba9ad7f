// Stand-in for a renamed failure callback (receives a dependency error).
package checks;

import errors.DispatchException;

public interface FailureHandler {
    void onError(DispatchException exception);
}
