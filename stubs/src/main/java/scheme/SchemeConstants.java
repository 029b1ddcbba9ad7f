// Stand-in for the exchange rendering SDK's constants (the process-wide session id).
package scheme;

import java.util.UUID;

public final class SchemeConstants {
    public static final UUID uuid = UUID.randomUUID();
}
