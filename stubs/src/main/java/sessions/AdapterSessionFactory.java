// Stand-in for the CAS SDK's loader of the last stored mediation session (stored locally, never fetched).
package sessions;

import android.content.Context;
import com.velvovik.internal.AdapterSession;
import org.json.JSONObject;

public final class AdapterSessionFactory {
    public static AdapterSession create(Context context, String managerId) {
        String json = context.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE)
                .getString("session_" + managerId, null);
        if (json == null) return null;
        try {
            return new AdapterSession(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }
}
