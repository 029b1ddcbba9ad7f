/*
 * Runs one short job chosen by kind, using payload as its input. Kinds 0 and 1 pass payload to the
 * counter updater with "plus" or "minus". Kind 2 logs an analytics event with fixed ad parameters.
 * Kind 3 sends one request to the URL in payload, and any other kind hands payload to X0_2.b.
 */
package app.guessing

import analytics.AnalyticsLogger

import android.os.Bundle
import android.util.Log

import com.inmobi.media.X0_2

import counter.CounterUpdater

import java.net.HttpURLConnection
import java.net.URL

class BackgroundTask(val payload: String, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> CounterUpdater.update(payload, "plus")
            1 -> CounterUpdater.update(payload, "minus")
            // A failure while logging is logged with the event name and then swallowed.
            2 -> try {
                val bundle = Bundle()
                bundle.putString("ad_type", "rewarded")
                bundle.putString("ad_placement", "board_screen")
                AnalyticsLogger.firebaseAnalytics.logEvent(payload, bundle)
                Log.i("AnalyticsLogger", payload + " event pushed to firebase")
            } catch (e: Exception) {
                Log.e("AnalyticsLogger", "Error logging event: " + payload, e)
            }
            3 -> {
                // Requests the URL once; the response itself is not used.
                var connection: HttpURLConnection? = null
                try {
                    connection = URL(payload).openConnection() as HttpURLConnection
                    connection.setRequestProperty("x-openrtb-version", "2.5")
                    connection.connect()
                    // Reading responseCode makes the request actually go out and wait for the
                    // status.
                    connection.responseCode
                } catch (e: Throwable) {
                    e.printStackTrace()
                } finally {
                    // Runs after both success and failure, and is skipped when no connection was
                    // opened.
                    connection?.disconnect()
                }
            }
            else -> X0_2.b(payload)
        }
    }
}
