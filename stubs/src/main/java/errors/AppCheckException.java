// Stand-in for App Check's FirebaseException (not served here).
package errors;

import com.google.firebase.FirebaseException;

public final class AppCheckException extends FirebaseException {
    public AppCheckException(String message) {
        super(message);
    }
}
