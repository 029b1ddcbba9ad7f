// Stand-in for the exchange rendering SDK's device data (the calendar url, when one is known).
package app.device;

public class DeviceData {
    public String calendarUrl;

    public String getCalendarUrl() { return calendarUrl; }
}
