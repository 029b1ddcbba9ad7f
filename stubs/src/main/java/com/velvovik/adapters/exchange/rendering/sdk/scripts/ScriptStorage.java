// Stand-in for the exchange rendering SDK's script storage: MRAID/OM scripts kept as files in the app's files dir.
package com.velvovik.adapters.exchange.rendering.sdk.scripts;

import android.content.Context;
import java.io.File;

public class ScriptStorage {
    public static final String FIRST_SCRIPT = "PBMJSLibraries/omsdk.js";
    public static final String SECOND_SCRIPT = "PBMJSLibraries/mraid.js";
    public final File dir;

    public ScriptStorage(Context context) { dir = context.getFilesDir(); }
}
