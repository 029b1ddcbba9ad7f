// Stand-in for the exchange rendering SDK's MRAID container state holder (f: the state name).
package containers;

public class ContainerState {
    public Object f;
    public String expandUrl;

    public Object getState() { return f; }
}
