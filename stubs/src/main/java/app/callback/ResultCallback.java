// Stand-in for a renamed result callback type (an ad SDK's); only cast to and passed on.
package app.callback;

public interface ResultCallback {
}
