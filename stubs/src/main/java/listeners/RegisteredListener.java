// Stand-in for the exchange rendering SDK's helper observer.
package listeners;

public interface RegisteredListener {}
