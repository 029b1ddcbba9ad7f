// Stand-in for the exchange rendering SDK's calendar helper: no calendar event is created here, the request is only logged.
package app.ads;

import android.util.Log;

public class LastPageAd {
    public void addEvent(String calendarUrl, Object event) { Log.d("Calendar", "Not added (rendering SDK not served): " + calendarUrl); }
}
