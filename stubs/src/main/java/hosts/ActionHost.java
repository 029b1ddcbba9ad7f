// Stand-in for DivKit's action host (renamed): its pending entry.
package hosts;

public class ActionHost {
    public Object entry;
}
