// Stand-in for the exchange rendering SDK's OM session host.
package session;

public class SessionHost {}
