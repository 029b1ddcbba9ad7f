// Stand-in for the exchange rendering SDK's tracking event.
package tracking;

public class TrackEvent {}
