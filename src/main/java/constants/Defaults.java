/*
 * Holds one shared integer constant, DEFAULT, set to zero.
 */
package constants;

import java.util.ArrayList;

public abstract class Defaults {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new ArrayList<>();
    }
}
