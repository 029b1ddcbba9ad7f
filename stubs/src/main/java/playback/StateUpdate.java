// Stand-in for the exchange rendering SDK's OM playback state update.
package playback;

public class StateUpdate {}
