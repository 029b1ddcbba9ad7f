// Stand-in for a Vungle SDK session handle (SDK not served).
package sessions;

public class StreamSession {}
