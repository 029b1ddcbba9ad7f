// Stand-in for Firebase Messaging's service intent handler (the served artifact has no class under this name).
package app.messaging;

import android.content.Intent;

public interface IntentProcessor {
    void process(Intent intent);
}
