// Stand-in for DivKit's (renamed) list validator.
package rules;

import java.util.List;

public interface ListValidator {
    boolean isValid(List list);
}
