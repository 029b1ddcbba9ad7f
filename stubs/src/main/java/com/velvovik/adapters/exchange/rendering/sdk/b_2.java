// Stand-in for the exchange rendering SDK's R8-merged shared state of the exchange rendering code: storePicture state (b = picture URL, c = MRAID
// interface, d = context) and, through o(Context), the holder of the downloaded MRAID script (b).
package com.velvovik.adapters.exchange.rendering.sdk;

import android.content.Context;
import com.velvovik.adapters.exchange.rendering.sdk.scripts.ScriptStorage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class b_2 {
    private static b_2 scripts;
    public Object b, c, d;

    public static synchronized b_2 o(Context context) {
        if (scripts == null) {
            scripts = new b_2();
            scripts.b = "";
            scripts.d = context.getApplicationContext();
        }
        // The script is read once it has been downloaded; until then the bridge script stays empty.
        if (((String) scripts.b).isEmpty()) {
            File file = new File(new ScriptStorage(context).dir, ScriptStorage.SECOND_SCRIPT);
            try {
                if (file.exists()) scripts.b = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (Exception ignored) {
            }
        }
        return scripts;
    }
}
