/*
 * Value listener for the config node. A non-empty string under privacy_policy_url is loaded into
 * the web view held as target; any other value, or a failed read, is only logged.
 */
package core;

import android.util.Log;
import android.webkit.WebView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/** Reads the privacy-policy address from the RTDB "config" node and opens it in the web view. */
public final class PrivacyPolicyListener implements ValueEventListener {
    public final Object target;

    public PrivacyPolicyListener(Object webView) {
        this.target = webView;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Object url = snapshot.child("privacy_policy_url").getValue();
        // The instanceof check also rejects null and non-string values such as numbers; target
        // must be a WebView or the cast below throws.
        if (url instanceof String && !((String) url).isEmpty()) {
            ((WebView) target).loadUrl((String) url);
            return;
        }
        Log.i("PrivacyPolicy", "No privacy policy address in config");
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.i("PrivacyPolicy", "Failed to read config: " + error.getMessage());
    }
}
