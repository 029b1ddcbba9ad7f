// Stand-in for a renamed callback type; only passed through.
package events;

public interface Callback {
}
