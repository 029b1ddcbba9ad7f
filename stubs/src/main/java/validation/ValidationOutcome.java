// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (RoomOpenHelper.ValidationResult).
package validation;

import androidx.room.RoomOpenHelper;

public class ValidationOutcome extends RoomOpenHelper.ValidationResult {
    public ValidationOutcome(boolean isValid, String expectedFoundMsg) { super(isValid, expectedFoundMsg); }
}
