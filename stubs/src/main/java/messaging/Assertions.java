// Stand-in for Firebase Messaging's preference helper (the served artifact has no class under this name).
package messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class Assertions {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
