/*
 * Cue lookup by time, plus indexed event times and a next-event-index search.
 */
package app.subtitle;

import java.util.List;

public interface Subtitle {
	List getCues(long timeUs);

	long getEventTime(int index);

	int getEventTimeCount();

	int getNextEventTimeIndex(long timeUs);
}
