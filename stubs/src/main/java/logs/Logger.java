// Stand-in for Firebase Realtime Database's LogWrapper (error side).
package logs;

public class Logger {
    public void error(String message, Throwable e) { android.util.Log.e("FirebaseDatabase", message, e); }
}
